/* Stand-in for QuickTime for Java (not Apple's code): a channel of a sequence grabber, fed by one of
 * its devices; there is no capture hardware, so each kind has one stand-in device. */
package quicktime.std.sg;

import java.util.List;

import javax.swing.JOptionPane;

import quicktime.qd.QDRect;
import quicktime.std.StdQTException;

public abstract class SGChannel {

    public static final int seqGrabRecord = 1;

    private final List<String> devices;
    private String device;
    private int usage;
    QDRect bounds;

    SGChannel(SequenceGrabber grabber, List<String> devices) {
        this.devices = devices;
        this.device = devices.get(0);
        grabber.channels.add(this);
    }

    public SGDeviceList getDeviceList(int flags) throws StdQTException {
        return new SGDeviceList(devices, devices.indexOf(device));
    }

    public void setDevice(String name) throws StdQTException {
        if (!devices.contains(name)) {
            throw new StdQTException("no capture device named " + name);
        }
        device = name;
    }

    public int getUsage() {
        return usage;
    }

    public void setUsage(int usage) throws StdQTException {
        this.usage = usage;
    }

    public void setBounds(QDRect bounds) throws StdQTException {
        this.bounds = bounds;
    }

    /** A plain message naming the device: the stand-in devices have no settings. */
    public void settingsDialog() throws StdQTException {
        JOptionPane.showMessageDialog(null, device + " has no settings to change.", "Settings",
                JOptionPane.INFORMATION_MESSAGE);
    }
}
