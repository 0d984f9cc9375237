/* Stand-in for QuickTime for Java (not Apple's code): the session opened before and closed after QuickTime work. */
package quicktime;

public final class QTSession {

    private static boolean open;

    private QTSession() {
    }

    public static synchronized void open() throws QTException {
        open = true;
    }

    public static synchronized void close() {
        open = false;
    }

    public static synchronized boolean isInitialized() {
        return open;
    }
}
