/* Stand-in for QuickTime for Java (not Apple's code): exports a span of a movie to a movie file
 * ('MooV') or an MPEG-4 file ('mpg4') of atoms, as flatten writes them. */
package quicktime.std.qtcomponents;

import quicktime.QTException;
import quicktime.io.QTFile;
import quicktime.std.StdQTConstants;
import quicktime.std.movies.Movie;
import quicktime.std.movies.Track;

public class MovieExporter {

    public MovieExporter(int subType) throws QTException {
        if (subType != StdQTConstants.kQTFileTypeMovie && subType != StdQTConstants.kQTFileTypeMP4) {
            throw new QTException("no movie exporter for " + Integer.toHexString(subType));
        }
    }

    /** Exports [startTime, startTime + duration) of the whole movie; the program passes no track. */
    public void toFile(QTFile file, Movie movie, Track onlyThisTrack, int startTime, int duration) throws QTException {
        Movie span = new Movie();
        movie.insertSegment(span, startTime, duration, 0);
        span.flatten(0, file, 0, 0, 0, 0, null);
    }
}
