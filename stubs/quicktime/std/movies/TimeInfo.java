/* Stand-in for QuickTime for Java (not Apple's code): a time and a duration. */
package quicktime.std.movies;

public class TimeInfo {

    public final int time;
    public final int duration;

    public TimeInfo(int time, int duration) {
        this.time = time;
        this.duration = duration;
    }
}
