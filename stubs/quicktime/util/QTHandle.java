/* Stand-in for QuickTime for Java (not Apple's code): a block of memory that media data can live in. */
package quicktime.util;

public class QTHandle {
}
