/* Stand-in for QuickTime for Java (not Apple's code): records from its channels' devices. startRecord
 * starts the clock; each idle() while recording ends a video frame; stop() writes the data output as a
 * movie of the recorded length: a video track of the grab bounds' size with those frames, and a sound
 * track, for the channels used for recording. */
package quicktime.std.sg;

import java.util.ArrayList;
import java.util.List;

import quicktime.QTException;
import quicktime.io.QTFile;
import quicktime.qd.QDGraphics;
import quicktime.qd.QDRect;
import quicktime.std.StdQTException;
import quicktime.std.movies.Movie;
import quicktime.std.movies.Track;
import quicktime.std.movies.media.DataRef;
import quicktime.std.movies.media.SoundMedia;
import quicktime.std.movies.media.VideoMedia;
import quicktime.util.QTHandle;

public class SequenceGrabber {

    private static final int SCALE = 600, SOUND_RATE = 22050;

    final List<SGChannel> channels = new ArrayList<>();
    private final List<Long> frames = new ArrayList<>();
    private QDGraphics gWorld;
    private QTFile output;
    private long started = -1;

    public SequenceGrabber() throws QTException {
    }

    /**
     * The device argument is ignored in this stub, unlike QuickTime, which draws the grabbed
     * images into the graphics world on that device.
     */
    public void setGWorld(QDGraphics gWorld, Object device) throws StdQTException {
        this.gWorld = gWorld;
    }

    /**
     * Both the preview and record flags are ignored here; this stub only checks that a channel
     * exists.
     */
    public void prepare(boolean preview, boolean record) throws StdQTException {
        if (channels.isEmpty()) {
            throw new StdQTException("no channels to prepare");
        }
    }

    /**
     * Starting a preview does nothing in this stub, unlike QuickTime, which begins drawing live
     * video into the graphics world.
     */
    public void startPreview() throws StdQTException {
    }

    public void setDataOutput(QTFile file, int flags) throws StdQTException {
        output = file;
    }

    public void startRecord() throws StdQTException {
        if (output == null) {
            throw new StdQTException("no data output");
        }
        frames.clear();
        started = System.nanoTime();
    }

    public void idle() throws StdQTException {
        if (started >= 0) {
            frames.add(units(System.nanoTime()));
        }
    }

    /**
     * Does nothing here, unlike QuickTime, which redraws the given region of the preview.
     */
    public void update(Object region) throws StdQTException {
    }

    public void stop() throws StdQTException {
        if (started < 0) {
            return;
        }
        long end = units(System.nanoTime());
        started = -1;
        try {
            Movie movie = new Movie();
            for (SGChannel channel : channels) {
                if ((channel.getUsage() & SGChannel.seqGrabRecord) == 0 || end == 0) {
                    continue;
                }
                if (channel instanceof SGVideoChannel) {
                    QDRect size = channel.bounds != null ? channel.bounds : gWorld.getBounds();
                    Track track = movie.newTrack(size.getWidthF(), size.getHeightF(), 0);
                    VideoMedia media = new VideoMedia(track, SCALE, new DataRef(new QTHandle()));
                    long last = 0;
                    for (long frame : frames) {
                        if (frame > last && frame < end) {
                            media.addSamples(1, (int) (frame - last));
                            last = frame;
                        }
                    }
                    media.addSamples(1, (int) (end - last));
                    track.insertMedia(0, 0, (int) end, 1);
                } else {
                    Track track = movie.newTrack(0, 0, 1);
                    SoundMedia media = new SoundMedia(track, SOUND_RATE, new DataRef(new QTHandle()));
                    int samples = (int) (end * SOUND_RATE / SCALE);
                    media.addSamples(samples, 1);
                    track.insertMedia(0, 0, samples, 1);
                }
            }
            movie.flatten(0, output, 0, 0, 0, 0, null);
        } catch (StdQTException e) {
            throw e;
        } catch (QTException e) {
            throw new StdQTException(e.getMessage());
        }
    }

    private long units(long nanos) {
        return (nanos - started) * SCALE / 1_000_000_000L;
    }
}
