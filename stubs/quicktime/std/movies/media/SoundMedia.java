/* Stand-in for QuickTime for Java (not Apple's code): a new, empty sound media of a track. */
package quicktime.std.movies.media;

import quicktime.QTException;
import quicktime.std.StdQTConstants;
import quicktime.std.movies.Media;
import quicktime.std.movies.Track;

public class SoundMedia extends Media {

    public SoundMedia(Track track, int timeScale, DataRef dataRef) throws QTException {
        super(track, StdQTConstants.SoundMediaType, VideoMedia.checked(timeScale));
    }
}
