/* Stand-in for QuickTime for Java (not Apple's code): the video channel of a sequence grabber. */
package quicktime.std.sg;

import java.util.List;

import quicktime.QTException;

public class SGVideoChannel extends SGChannel {

    public SGVideoChannel(SequenceGrabber grabber) throws QTException {
        super(grabber, List.of("Stand-in Camera"));
    }
}
