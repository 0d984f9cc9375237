/* Stand-in for QuickTime for Java (not Apple's code): makes the Swing component of a movie player: its
 * preferred size is the movie's box, and it paints a blank mid-grey picture (no frame is decoded; grey,
 * so a drawing in the default black shows over it). */
package quicktime.app.view;

import java.awt.Color;
import java.awt.Dimension;

import javax.swing.JComponent;
import javax.swing.JPanel;

import quicktime.QTException;
import quicktime.qd.QDRect;
import quicktime.std.StdQTException;

public final class QTFactory {

    private QTFactory() {
    }

    public static QTJComponent makeQTJComponent(MoviePlayer player) throws QTException {
        return new View(player);
    }

    private static final class View extends JPanel implements QTJComponent {

        private final MoviePlayer player;

        View(MoviePlayer player) {
            this.player = player;
            setBackground(Color.GRAY);
        }

        public JComponent asJComponent() {
            return this;
        }

        public Dimension getPreferredSize() {
            try {
                QDRect box = player.getMovie().getBox();
                return new Dimension(box.getWidth(), box.getHeight());
            } catch (StdQTException e) {
                return super.getPreferredSize();
            }
        }
    }
}
