/* Stand-in for QuickTime for Java (not Apple's code): what a Timer calls. */
package quicktime.app.time;

import quicktime.QTException;

public interface Ticklish {

    void timeChanged(int newTime) throws QTException;

    boolean tickle(float rate, int time) throws QTException;
}
