/* Stand-in for QuickTime for Java (not Apple's code): writes its input picture to its output file in
 * the exporter's format; only 'JPEG' is offered, written with javax.imageio. The picture is the
 * stand-in's blank one, so the file is plain mid grey. */
package quicktime.std.image;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.image.BufferedImage;
import java.io.IOException;

import javax.imageio.ImageIO;

import quicktime.QTException;
import quicktime.io.QTFile;
import quicktime.qd.Pict;
import quicktime.qd.QDRect;
import quicktime.std.StdQTException;

public class GraphicsExporter {

    private static final int JPEG = 0x4A504547; // 'JPEG'

    private Pict input;
    private QTFile output;

    public GraphicsExporter(int subType) throws QTException {
        if (subType != JPEG) {
            throw new QTException("no graphics exporter for " + Integer.toHexString(subType));
        }
    }

    public void setInputPicture(Pict picture) throws StdQTException {
        input = picture;
    }

    public void setOutputFile(QTFile file) throws StdQTException {
        output = file;
    }

    /** JPEG has no settings to ask for. */
    public void requestSettings() throws StdQTException {
    }

    public int doExport() throws StdQTException {
        if (input == null || output == null) {
            throw new StdQTException("no input picture or output file");
        }
        QDRect frame = input.getPictFrame();
        BufferedImage image = new BufferedImage(Math.max(1, frame.getWidth()), Math.max(1, frame.getHeight()),
                BufferedImage.TYPE_INT_RGB);
        Graphics g = image.getGraphics();
        g.setColor(Color.GRAY);
        g.fillRect(0, 0, image.getWidth(), image.getHeight());
        g.dispose();
        try {
            if (!ImageIO.write(image, "jpg", output)) {
                throw new StdQTException("no JPEG writer");
            }
        } catch (IOException e) {
            throw new StdQTException("cannot write " + output + ": " + e.getMessage());
        }
        return (int) output.length();
    }
}
