/* Stand-in for QuickTime for Java (not Apple's code): the constants the program names. */
package quicktime.std;

public interface StdQTConstants {

    /** Media types, as four characters. */
    int VideoMediaType = 0x76696465; // 'vide'
    int SoundMediaType = 0x736F756E; // 'soun'

    /** getNextInterestingTime flag: the next (or previous) frame time. */
    int nextTimeStep = 16;

    /** File types for the movie exporter. */
    int kQTFileTypeMovie = 0x4D6F6F56; // 'MooV'
    int kQTFileTypeMP4 = 0x6D706734; // 'mpg4'
}
