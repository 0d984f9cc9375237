/* Stand-in for QuickTime for Java (not Apple's code): the handler of a video media: how it is drawn. */
package quicktime.std.movies.media;

import quicktime.std.StdQTException;
import quicktime.std.image.GraphicsMode;

public class VisualMediaHandler extends MediaHandler {

    private GraphicsMode graphicsMode = new GraphicsMode(GraphicsMode.srcCopy, null);

    public void setGraphicsMode(GraphicsMode graphicsMode) throws StdQTException {
        this.graphicsMode = graphicsMode;
    }
}
