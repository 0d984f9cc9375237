/* Stand-in for QuickTime for Java (not Apple's code): the handler of a media. */
package quicktime.std.movies.media;

public class MediaHandler {
}
