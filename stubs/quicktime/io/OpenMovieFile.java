/* Stand-in for QuickTime for Java (not Apple's code): a movie file opened for reading. */
package quicktime.io;

import quicktime.QTException;

public final class OpenMovieFile {

    private final QTFile file;

    private OpenMovieFile(QTFile file) {
        this.file = file;
    }

    public static OpenMovieFile asRead(QTFile file) throws QTException {
        if (!file.isFile() || !file.canRead()) {
            throw new QTException("cannot open " + file);
        }
        return new OpenMovieFile(file);
    }

    public QTFile getFile() {
        return file;
    }
}
