/* Stand-in for QuickTime for Java (not Apple's code): where media data lives (here, a handle). */
package quicktime.std.movies.media;

import quicktime.util.QTHandle;

public class DataRef {

    private final QTHandle handle;

    public DataRef(QTHandle handle) {
        this.handle = handle;
    }
}
