/* Stand-in for QuickTime for Java (not Apple's code): a picture; no frame is decoded, so it is a blank
 * mid-grey picture of the movie's size. */
package quicktime.qd;

public class Pict {

    private final QDRect frame;

    public Pict(QDRect frame) {
        this.frame = frame;
    }

    public QDRect getPictFrame() {
        return frame;
    }
}
