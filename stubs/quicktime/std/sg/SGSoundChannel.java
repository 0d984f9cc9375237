/* Stand-in for QuickTime for Java (not Apple's code): the sound channel of a sequence grabber. */
package quicktime.std.sg;

import java.util.List;

import quicktime.QTException;

public class SGSoundChannel extends SGChannel {

    public SGSoundChannel(SequenceGrabber grabber) throws QTException {
        super(grabber, List.of("Stand-in Microphone"));
    }
}
