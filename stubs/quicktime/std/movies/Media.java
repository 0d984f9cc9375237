/* Stand-in for QuickTime for Java (not Apple's code): a track's media: its type ('vide', 'soun'), its
 * time scale and its sample durations (runs of count and duration, in the media's scale). No sample
 * data is kept. */
package quicktime.std.movies;

import java.util.ArrayList;
import java.util.List;

import quicktime.std.StdQTConstants;
import quicktime.std.StdQTException;
import quicktime.std.movies.media.MediaHandler;
import quicktime.std.movies.media.VisualMediaHandler;

public class Media {

    final int type;
    final int scale;
    final List<long[]> runs = new ArrayList<>();
    private MediaHandler handler;

    protected Media(Track track, int type, int scale) {
        this.type = type;
        this.scale = scale;
        if (track != null) {
            track.media = this;
        }
    }

    public int getTimeScale() throws StdQTException {
        return scale;
    }

    public MediaHandler getHandler() throws StdQTException {
        if (handler == null) {
            handler = type == StdQTConstants.VideoMediaType ? new VisualMediaHandler() : new MediaHandler();
        }
        return handler;
    }

    /** Adds count samples of the given duration (this media's units). */
    public void addSamples(int count, int duration) throws StdQTException {
        if (count < 0 || duration < 0) {
            throw new StdQTException("bad samples");
        }
        runs.add(new long[] {count, duration});
    }

    /** The sample start times within [from, to), then to. */
    List<Long> boundaries(long from, long to) {
        List<Long> times = new ArrayList<>();
        long t = 0;
        for (long[] run : runs) {
            if (t + run[0] * run[1] <= from) {
                t += run[0] * run[1];
                continue;
            }
            for (long i = 0; i < run[0] && t < to; i++, t += run[1]) {
                if (t >= from) {
                    times.add(t);
                }
            }
            if (t >= to) {
                break;
            }
        }
        times.add(to);
        return times;
    }
}
