/* Stand-in for QuickTime for Java (not Apple's code): plays a movie in a component. */
package quicktime.app.view;

import quicktime.QTException;
import quicktime.std.movies.Movie;

public class MoviePlayer {

    private final Movie movie;

    public MoviePlayer(Movie movie) throws QTException {
        if (movie == null) {
            throw new QTException("no movie");
        }
        this.movie = movie;
    }

    public Movie getMovie() {
        return movie;
    }
}
