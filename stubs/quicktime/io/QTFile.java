/* Stand-in for QuickTime for Java (not Apple's code): a file named to QuickTime. */
package quicktime.io;

import java.io.File;

public class QTFile extends File {

    public QTFile(String path) {
        super(path);
    }

    public QTFile(File file) {
        super(file.getPath());
    }
}
