/* Stand-in for QuickTime for Java (not Apple's code): once active, while its movie runs it calls
 * tickle(rate, time) every period, and timeChanged(time) when the time jumps (set, rewound, stopped
 * at an end); times are the movie's time in this timer's scale, delivered on the Swing thread. */
package quicktime.app.time;

import javax.swing.SwingUtilities;

import quicktime.QTException;
import quicktime.std.clocks.TimeBase;
import quicktime.std.movies.Movie;

public class Timer {

    private final int scale;
    private final long periodNanos;
    private final Ticklish ticklish;
    private final TimeBase timeBase;
    private final TimeBase.Watcher watcher = this::told;
    private long lastTick;

    public Timer(int scale, int period, Ticklish ticklish, Movie movie) throws QTException {
        if (scale <= 0 || period <= 0 || ticklish == null || movie == null) {
            throw new QTException("bad timer");
        }
        this.scale = scale;
        this.periodNanos = period * 1_000_000_000L / scale;
        this.ticklish = ticklish;
        this.timeBase = movie.getTimeBase();
    }

    public void setActive(boolean active) {
        if (active) {
            lastTick = System.nanoTime();
            timeBase.watch(watcher);
        } else {
            timeBase.unwatch(watcher);
        }
    }

    private void told(TimeBase from, int event, double now, float rate) {
        long clock = System.nanoTime();
        if (event == TimeBase.STEP && clock - lastTick < periodNanos) {
            return;
        }
        lastTick = clock;
        int time = (int) ((long) now * scale / from.getScale());
        SwingUtilities.invokeLater(() -> {
            try {
                if (event == TimeBase.STEP) {
                    ticklish.tickle(rate, time);
                } else {
                    ticklish.timeChanged(time);
                }
            } catch (QTException e) {
                e.printStackTrace();
            }
        });
    }
}
