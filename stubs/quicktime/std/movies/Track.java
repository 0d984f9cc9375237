/* Stand-in for QuickTime for Java (not Apple's code): a track of a movie: its size, layer, media and edit
 * list. Each edit (segment) plays a span of a media from a media time for a duration in movie time;
 * a segment with no media is empty time. Frame times are the media's sample starts seen through the
 * edits. */
package quicktime.std.movies;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;

import quicktime.QTException;
import quicktime.qd.QDDimension;
import quicktime.std.StdQTException;

public class Track {

    static final class Segment {
        final Media media;
        long duration; // movie units
        final long mediaTime; // media units

        Segment(Media media, long duration, long mediaTime) {
            this.media = media;
            this.duration = duration;
            this.mediaTime = mediaTime;
        }
    }

    final Movie movie;
    final List<Segment> segments = new ArrayList<>();
    final float width, height, volume;
    Media media;
    int layer;

    Track(Movie movie, float width, float height, float volume) {
        this.movie = movie;
        this.width = width;
        this.height = height;
        this.volume = volume;
    }

    public Media getMedia() throws QTException {
        return media;
    }

    public QDDimension getSize() throws StdQTException {
        return new QDDimension(width, height);
    }

    public int getDuration() throws StdQTException {
        return (int) length();
    }

    public void setLayer(int layer) throws StdQTException {
        this.layer = layer;
    }

    /** The next (rate > 0) or previous (rate < 0) frame time after or before time, or -1. */
    public TimeInfo getNextInterestingTime(int flags, int time, float rate) throws StdQTException {
        TreeSet<Long> times = frameTimes(movie.scale);
        Long t = rate > 0 ? times.higher((long) time) : times.lower((long) time);
        if (t == null) {
            return new TimeInfo(-1, 0);
        }
        Long after = times.higher(t);
        return new TimeInfo(t.intValue(), after == null ? 0 : (int) (after - t));
    }

    /** Copies the span [srcIn, srcIn + srcDuration) of this track into dstTrack at dstIn. */
    public void insertSegment(Track dstTrack, int srcIn, int srcDuration, int dstIn) throws StdQTException {
        if (srcIn < 0 || srcDuration < 0 || dstIn < 0) {
            throw new StdQTException("bad segment");
        }
        dstTrack.insert(copy(srcIn, srcDuration), movie.scale, dstIn);
        dstTrack.movie.setDuration(Math.max(dstTrack.movie.duration, dstTrack.length()));
    }

    /** Plays mediaDuration of this track's media from mediaTime at trackStart. */
    public void insertMedia(int trackStart, int mediaTime, int mediaDuration, float rate) throws StdQTException {
        if (media == null || rate != 1) {
            throw new StdQTException("no media to insert");
        }
        long duration = scaled(mediaDuration, movie.scale, media.scale);
        insert(List.of(new Segment(media, duration, mediaTime)), movie.scale, trackStart);
        movie.setDuration(Math.max(movie.duration, length()));
    }

    /** A time in the scale from, in the scale to, to the nearest unit. */
    static long scaled(long time, long to, long from) {
        return Math.round((double) time * to / from);
    }

    int type() {
        if (media != null) {
            return media.type;
        }
        for (Segment s : segments) {
            if (s.media != null) {
                return s.media.type;
            }
        }
        return 0;
    }

    long length() {
        long length = 0;
        for (Segment s : segments) {
            length += s.duration;
        }
        return length;
    }

    /** The edit and sample start times, and the end, in the given scale: the media's sample starts
     * seen through the edits. */
    TreeSet<Long> frameTimes(int scale) {
        TreeSet<Long> times = new TreeSet<>();
        long at = 0;
        for (Segment s : segments) {
            long start = scaled(at, scale, movie.scale), end = scaled(at + s.duration, scale, movie.scale);
            times.add(start);
            if (s.media != null) {
                long span = scaled(s.duration, s.media.scale, movie.scale);
                for (long b : s.media.boundaries(s.mediaTime, s.mediaTime + span)) {
                    times.add(Math.min(end, start + scaled(b - s.mediaTime, scale, s.media.scale)));
                }
            }
            times.add(end);
            at += s.duration;
        }
        return times;
    }

    /** Makes a segment start at t (padding with empty time past the end); returns its index. */
    int split(long t) {
        long at = 0;
        for (int i = 0; i < segments.size(); i++) {
            Segment s = segments.get(i);
            if (t == at) {
                return i;
            }
            if (t < at + s.duration) {
                long d = t - at;
                long mediaTime = s.media == null ? -1 : s.mediaTime + scaled(d, s.media.scale, movie.scale);
                segments.add(i + 1, new Segment(s.media, s.duration - d, mediaTime));
                s.duration = d;
                return i + 1;
            }
            at += s.duration;
        }
        if (t > at) {
            segments.add(new Segment(null, t - at, -1));
        }
        return segments.size();
    }

    void delete(long start, long duration) {
        long end = Math.min(start + duration, length());
        if (start < end) {
            int i = split(start);
            segments.subList(i, split(end)).clear();
        }
    }

    List<Segment> copy(long start, long duration) {
        List<Segment> copy = new ArrayList<>();
        long end = Math.min(start + duration, length());
        if (start < end) {
            int i = split(start);
            for (Segment s : segments.subList(i, split(end))) {
                copy.add(new Segment(s.media, s.duration, s.mediaTime));
            }
        }
        return copy;
    }

    /** Inserts segments timed in the scale fromScale at movie time at. */
    void insert(List<Segment> add, int fromScale, long at) {
        List<Segment> converted = new ArrayList<>();
        for (Segment s : add) {
            long duration = scaled(s.duration, movie.scale, fromScale);
            if (duration > 0) {
                converted.add(new Segment(s.media, duration, s.mediaTime));
            }
        }
        segments.addAll(split(at), converted);
    }
}
