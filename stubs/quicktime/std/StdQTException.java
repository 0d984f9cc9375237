/* Stand-in for QuickTime for Java (not Apple's code): the error of a failed movie, track or device call. */
package quicktime.std;

import quicktime.QTException;

public class StdQTException extends QTException {

    public StdQTException(String message) {
        super(message);
    }
}
