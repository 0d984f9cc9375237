/* Stand-in for QuickTime for Java (not Apple's code): a movie's clock. The time (in the scale's units)
 * moves with the wall clock times the rate and stops, rate 0, at 0 and at the stop time. One shared
 * daemon thread steps every moving time base and tells its watchers (timers, extremes call-backs). */
package quicktime.std.clocks;

import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import quicktime.std.StdQTException;

public class TimeBase {

    /** What a watcher is told: a clock step, the start or the stop reached, a time set. */
    public static final int STEP = 0, AT_START = 1, AT_STOP = 2, JUMP = 3;

    public interface Watcher {
        void told(TimeBase timeBase, int event, double time, float rate);
    }

    private static final Set<TimeBase> MOVING = ConcurrentHashMap.newKeySet();

    static {
        Thread clock = new Thread(() -> {
            while (true) {
                try {
                    Thread.sleep(10);
                } catch (InterruptedException e) {
                    return;
                }
                for (TimeBase timeBase : MOVING) {
                    timeBase.step();
                }
            }
        }, "QuickTime stand-in clock");
        clock.setDaemon(true);
        clock.start();
    }

    private final List<Watcher> watchers = new CopyOnWriteArrayList<>();
    private final int scale;
    private long stop;
    private double time;
    private float rate;
    private long since;

    public TimeBase(int scale, long stop) {
        this.scale = scale;
        this.stop = stop;
    }

    /** The stop time in 1/10000 s. */
    public synchronized int getStopTime() throws StdQTException {
        return (int) (stop * 10000L / scale);
    }

    public int getScale() {
        return scale;
    }

    public synchronized void setStop(long stop) {
        this.stop = stop;
        if (time > stop) {
            time = stop;
        }
    }

    /** The time now in the scale's units; reaching 0 or the stop stops the clock and tells so. */
    public synchronized double getTimeValue() {
        if (rate != 0) {
            long now = System.nanoTime();
            double t = time + (now - since) / 1e9 * scale * rate;
            since = now;
            int edge = rate > 0 && t >= stop ? AT_STOP : rate < 0 && t <= 0 ? AT_START : STEP;
            time = Math.max(0, Math.min(stop, t));
            if (edge != STEP) {
                rate = 0;
                MOVING.remove(this);
                tell(edge);
            }
        }
        return time;
    }

    public synchronized void setTimeValue(double value) {
        getTimeValue();
        time = Math.max(0, Math.min(stop, value));
        tell(JUMP);
    }

    public synchronized float getRate() {
        getTimeValue();
        return rate;
    }

    public synchronized void setRate(float rate) {
        getTimeValue();
        this.rate = rate;
        since = System.nanoTime();
        if (rate != 0) {
            MOVING.add(this);
        } else {
            MOVING.remove(this);
        }
    }

    public void watch(Watcher watcher) {
        if (!watchers.contains(watcher)) {
            watchers.add(watcher);
        }
    }

    public void unwatch(Watcher watcher) {
        watchers.remove(watcher);
    }

    private synchronized void step() {
        getTimeValue();
        if (rate != 0) {
            tell(STEP);
        }
    }

    private void tell(int event) {
        for (Watcher watcher : watchers) {
            watcher.told(this, event, time, rate);
        }
    }
}
