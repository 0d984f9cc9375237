/* Stand-in for QuickTime for Java (not Apple's code): an off-screen drawing area of a given size. */
package quicktime.qd;

import quicktime.QTException;

public class QDGraphics {

    private final QDRect bounds;

    public QDGraphics(QDRect bounds) throws QTException {
        if (bounds.getWidth() <= 0 || bounds.getHeight() <= 0) {
            throw new QTException("empty graphics bounds " + bounds);
        }
        this.bounds = bounds;
    }

    public QDRect getBounds() {
        return bounds;
    }
}
