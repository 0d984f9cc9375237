/* Stand-in for QuickTime for Java (not Apple's code): a 2-D transform, built by scaling about a point
 * and translating, each applied after what the matrix already does. */
package quicktime.std.image;

import java.awt.geom.AffineTransform;
import java.awt.geom.Rectangle2D;

import quicktime.qd.QDRect;

public class Matrix {

    private final AffineTransform transform = new AffineTransform();

    public Matrix() {
    }

    public Matrix(Matrix matrix) {
        if (matrix != null) {
            transform.setTransform(matrix.transform);
        }
    }

    public void scale(float sx, float sy, float aboutX, float aboutY) {
        AffineTransform scale = AffineTransform.getTranslateInstance(aboutX, aboutY);
        scale.scale(sx, sy);
        scale.translate(-aboutX, -aboutY);
        transform.preConcatenate(scale);
    }

    public void translate(float dx, float dy) {
        transform.preConcatenate(AffineTransform.getTranslateInstance(dx, dy));
    }

    /** The bounding box of the rectangle transformed. */
    public QDRect transform(QDRect rect) {
        Rectangle2D r = transform.createTransformedShape(
                new Rectangle2D.Float(rect.getX(), rect.getY(), rect.getWidthF(), rect.getHeightF())).getBounds2D();
        return new QDRect((float) r.getX(), (float) r.getY(), (float) r.getWidth(), (float) r.getHeight());
    }
}
