/* Stand-in for QuickTime for Java (not Apple's code): a rectangle: x, y, width and height. */
package quicktime.qd;

public class QDRect {

    private final float x, y, width, height;

    public QDRect(int width, int height) {
        this(0, 0, width, height);
    }

    public QDRect(float x, float y, float width, float height) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }

    public int getWidth() {
        return Math.round(width);
    }

    public int getHeight() {
        return Math.round(height);
    }

    public float getWidthF() {
        return width;
    }

    public float getHeightF() {
        return height;
    }
}
