/* Stand-in for QuickTime for Java (not Apple's code): a colour of red, green and blue from 0 to 1. */
package quicktime.qd;

public class QDColor {

    public static final QDColor green = new QDColor(0f, 1f, 0f);

    private final float r, g, b;

    public QDColor(float red, float green, float blue) {
        r = red;
        g = green;
        b = blue;
    }
}
