/* Stand-in for QuickTime for Java (not Apple's code): the name of a capture device. */
package quicktime.std.sg;

public class SGDeviceName {

    private final String name;

    SGDeviceName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
