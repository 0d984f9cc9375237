/* Stand-in for QuickTime for Java (not Apple's code): a new, empty video media of a track. */
package quicktime.std.movies.media;

import quicktime.QTException;
import quicktime.std.StdQTConstants;
import quicktime.std.movies.Media;
import quicktime.std.movies.Track;

public class VideoMedia extends Media {

    public VideoMedia(Track track, int timeScale, DataRef dataRef) throws QTException {
        super(track, StdQTConstants.VideoMediaType, checked(timeScale));
    }

    static int checked(int timeScale) throws QTException {
        if (timeScale <= 0) {
            throw new QTException("bad time scale " + timeScale);
        }
        return timeScale;
    }
}
