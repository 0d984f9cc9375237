/* Stand-in for QuickTime for Java (not Apple's code): a QuickTime view seen as a Swing component. */
package quicktime.app.view;

import javax.swing.JComponent;

public interface QTJComponent {

    JComponent asJComponent();
}
