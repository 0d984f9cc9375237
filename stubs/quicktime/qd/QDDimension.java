/* Stand-in for QuickTime for Java (not Apple's code): a width and a height. */
package quicktime.qd;

public class QDDimension {

    private final float width, height;

    public QDDimension(float width, float height) {
        this.width = width;
        this.height = height;
    }

    public float getWidthF() {
        return width;
    }

    public float getHeightF() {
        return height;
    }
}
