/* Stand-in for QuickTime for Java (not Apple's code): the capture devices of a channel and the one in use. */
package quicktime.std.sg;

import java.util.List;

public class SGDeviceList {

    private final List<String> names;
    private final int selected;

    SGDeviceList(List<String> names, int selected) {
        this.names = names;
        this.selected = selected;
    }

    public int getCount() {
        return names.size();
    }

    public SGDeviceName getDeviceName(int index) {
        return new SGDeviceName(names.get(index));
    }

    public int getSelectedIndex() {
        return selected;
    }
}
