/* Stand-in for QuickTime for Java (not Apple's code): once armed by callMeWhen, execute() runs once on
 * the Swing event thread when the time base reaches its stop going forwards (flag 2) or its start
 * going backwards (flag 1). */
package quicktime.std.clocks;

import javax.swing.SwingUtilities;

import quicktime.QTException;
import quicktime.std.StdQTException;

public abstract class ExtremesCallBack {

    private final TimeBase timeBase;
    private final int flags;
    private final TimeBase.Watcher watcher = this::told;
    private volatile boolean armed;

    public ExtremesCallBack(TimeBase timeBase, int flags) throws QTException {
        if (timeBase == null) {
            throw new QTException("no time base");
        }
        this.timeBase = timeBase;
        this.flags = flags;
    }

    public void callMeWhen() throws StdQTException {
        armed = true;
        timeBase.watch(watcher);
    }

    public void cancelAndCleanup() {
        armed = false;
        timeBase.unwatch(watcher);
    }

    public abstract void execute();

    private void told(TimeBase from, int event, double time, float rate) {
        if (armed && (event == TimeBase.AT_START || event == TimeBase.AT_STOP) && (flags & event) != 0) {
            armed = false;
            SwingUtilities.invokeLater(this::execute);
        }
    }
}
