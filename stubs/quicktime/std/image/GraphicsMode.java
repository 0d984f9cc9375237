/* Stand-in for QuickTime for Java (not Apple's code): a drawing mode and its colour. */
package quicktime.std.image;

import quicktime.qd.QDColor;

public class GraphicsMode {

    public static final int srcCopy = 0;

    private final int mode;
    private final QDColor color;

    public GraphicsMode(int mode, QDColor color) {
        this.mode = mode;
        this.color = color;
    }
}
