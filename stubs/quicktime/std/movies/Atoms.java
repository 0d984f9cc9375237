/* Stand-in for QuickTime for Java (not Apple's code): reads a movie from the atoms of a QuickTime or
 * MPEG-4 file (moov/mvhd time scale and duration; trak/tkhd size, layer, volume and duration;
 * mdia/mdhd media time scale; mdia/hdlr media type; stbl/stts sample durations; 32- and 64-bit sizes,
 * versions 0 and 1) and writes a movie as the same atoms, each track flattened to one stts in its
 * media's scale. No sample data is read or written. */
package quicktime.std.movies;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import quicktime.QTException;
import quicktime.std.StdQTConstants;

/**
 * Walks the file's top-level atoms and keeps the body of the moov atom; the helpers then locate
 * nested atoms within that buffer as {type, body start, end} triples, and each match is the first
 * atom of its type. `track` builds one Track with its Media and at most one segment. `write`
 * builds every atom in memory, where `atom` prefixes the size and type, and writes the ftyp and
 * moov atoms to the file in a single call. The sample runs it writes come from Track.frameTimes.
 */
final class Atoms {

    private Atoms() {
    }

    static Movie read(File file) throws QTException {
        try (RandomAccessFile in = new RandomAccessFile(file, "r")) {
            long length = in.length(), at = 0;
            ByteBuffer moov = null;
            while (at < length) {
                in.seek(at);
                long size = in.readInt() & 0xFFFFFFFFL;
                int type = in.readInt(), header = 8;
                if (size == 1) {
                    size = in.readLong();
                    header = 16;
                } else if (size == 0) {
                    size = length - at;
                }
                if (!named(type) || size < header || size > length - at) {
                    throw new IOException("no atom at " + at);
                }
                if (type == id("moov")) {
                    byte[] body = new byte[Math.toIntExact(size - header)];
                    in.readFully(body);
                    moov = ByteBuffer.wrap(body);
                }
                at += size;
            }
            if (moov == null) {
                throw new IOException("no moov atom");
            }
            return movie(moov);
        } catch (IOException | RuntimeException e) {
            throw new QTException(file.getName() + " is not a QuickTime or MPEG-4 movie: " + e.getMessage());
        }
    }

    private static Movie movie(ByteBuffer b) {
        int[] moov = {0, 0, b.limit()};
        long[] mvhd = scaleAndDuration(b, child(b, moov, "mvhd"));
        Movie movie = new Movie((int) mvhd[0], mvhd[1]);
        for (int[] trak : children(b, moov[1], moov[2])) {
            if (trak[0] == id("trak")) {
                movie.tracks.add(track(b, trak, movie));
            }
        }
        return movie;
    }

    private static Track track(ByteBuffer b, int[] trak, Movie movie) {
        int[] tkhd = child(b, trak, "tkhd");
        int at = tkhd[1], wide = b.get(at) == 1 ? 12 : 0;
        long duration = wide > 0 ? b.getLong(at + 28) : b.getInt(at + 20) & 0xFFFFFFFFL;
        Track track = new Track(movie, b.getInt(at + 76 + wide) / 65536f, b.getInt(at + 80 + wide) / 65536f,
                b.getShort(at + 36 + wide) / 256f);
        track.layer = b.getShort(at + 32 + wide);
        int[] mdia = child(b, trak, "mdia");
        long[] mdhd = scaleAndDuration(b, child(b, mdia, "mdhd"));
        Media media = new Media(track, b.getInt(child(b, mdia, "hdlr")[1] + 8), (int) mdhd[0]);
        int[] stts = find(b, find(b, find(b, mdia, "minf"), "stbl"), "stts");
        if (stts != null) {
            for (int i = 0, n = b.getInt(stts[1] + 4); i < n; i++) {
                media.runs.add(new long[] {b.getInt(stts[1] + 8 + 8 * i) & 0xFFFFFFFFL,
                        b.getInt(stts[1] + 12 + 8 * i) & 0xFFFFFFFFL});
            }
        }
        if (duration == 0) {
            duration = Track.scaled(mdhd[1], movie.scale, mdhd[0]);
        }
        if (duration > 0) {
            // Any edit list (elst) in the file is ignored, so the track gets one segment playing
            // its media from media time 0. QuickTime applies a track's edit list, so offsets, gaps
            // and cut spans in such files are lost here.
            track.segments.add(new Track.Segment(media, duration, 0));
        }
        return track;
    }

    /** The time scale and duration of an mvhd or mdhd atom. */
    private static long[] scaleAndDuration(ByteBuffer b, int[] atom) {
        boolean v1 = b.get(atom[1]) == 1;
        int scale = b.getInt(atom[1] + (v1 ? 20 : 12));
        if (scale <= 0) {
            throw new IllegalArgumentException("time scale " + scale);
        }
        return new long[] {scale, v1 ? b.getLong(atom[1] + 24) : b.getInt(atom[1] + 16) & 0xFFFFFFFFL};
    }

    /** The atoms in [from, to) of b, each as {type, body start, end}. */
    private static List<int[]> children(ByteBuffer b, int from, int to) {
        List<int[]> atoms = new ArrayList<>();
        while (to - from >= 8) {
            long size = b.getInt(from) & 0xFFFFFFFFL;
            int header = 8;
            if (size == 1) {
                size = b.getLong(from + 8);
                header = 16;
            } else if (size == 0) {
                size = to - from;
            }
            if (size < header || size > to - from) {
                throw new IllegalArgumentException("bad atom size " + size);
            }
            atoms.add(new int[] {b.getInt(from + 4), from + header, (int) (from + size)});
            from += size;
        }
        return atoms;
    }

    private static int[] find(ByteBuffer b, int[] parent, String type) {
        if (parent != null) {
            for (int[] atom : children(b, parent[1], parent[2])) {
                if (atom[0] == id(type)) {
                    return atom;
                }
            }
        }
        return null;
    }

    private static int[] child(ByteBuffer b, int[] parent, String type) {
        int[] atom = find(b, parent, type);
        if (atom == null) {
            throw new IllegalArgumentException("no " + type + " atom");
        }
        return atom;
    }

    private static int id(String type) {
        return ByteBuffer.wrap(type.getBytes(java.nio.charset.StandardCharsets.ISO_8859_1)).getInt();
    }

    private static boolean named(int type) {
        for (int shift = 0; shift < 32; shift += 8) {
            int c = (type >>> shift) & 0xFF;
            if (c < 0x20 || c > 0x7E) {
                return false;
            }
        }
        return true;
    }

    /** Writes the movie as ftyp and moov atoms, an MPEG-4 brand for .mp4 / .m4v names. */
    static void write(Movie movie, File file) throws QTException {
        boolean mp4 = file.getName().toLowerCase().matches(".*\\.(mp4|m4v)");
        byte[] ftyp = mp4 ? atom("ftyp", ints(id("isom"), 512, id("isom"), id("iso2"), id("mp41")))
                : atom("ftyp", ints(id("qt  "), 0, id("qt  ")));
        int[] identity = {0x10000, 0, 0, 0, 0x10000, 0, 0, 0, 0x40000000};
        ByteArrayOutputStream moov = new ByteArrayOutputStream();
        moov.writeBytes(atom("mvhd", ints(0, 0, 0, movie.scale, (int) movie.duration, 0x10000, 0x1000000, 0, 0),
                ints(identity), ints(0, 0, 0, 0, 0, 0, movie.tracks.size() + 1)));
        int id = 0;
        for (Track track : movie.tracks) {
            if (track.length() == 0) {
                continue;
            }
            int type = track.type();
            Media media = track.media != null ? track.media : track.segments.stream()
                    .filter(s -> s.media != null).map(s -> s.media).findFirst().orElse(null);
            int scale = media != null ? media.scale : movie.scale;
            long[] total = {0};
            byte[] stts = stts(track, scale, total);
            boolean sound = type == StdQTConstants.SoundMediaType;
            byte[] tkhd = atom("tkhd", ints(0xF, 0, 0, ++id, 0, (int) track.length(), 0, 0, (track.layer & 0xFFFF) << 16,
                    sound ? 0x1000000 : 0), ints(identity), ints((int) (track.width * 65536), (int) (track.height * 65536)));
            byte[] mdhd = atom("mdhd", ints(0, 0, 0, scale, (int) total[0], 0x55C40000));
            byte[] hdlr = atom("hdlr", ints(0, mp4 ? 0 : id("mhlr"), type, 0, 0, 0), new byte[1]);
            moov.writeBytes(atom("trak", tkhd, atom("mdia", mdhd, hdlr, atom("minf", atom("stbl", stts)))));
        }
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            out.writeBytes(ftyp);
            out.writeBytes(atom("moov", moov.toByteArray()));
            Files.write(file.toPath(), out.toByteArray());
        } catch (IOException e) {
            throw new QTException("cannot write " + file + ": " + e.getMessage());
        }
    }

    /** The track's samples in the given scale: from one frame time to the next, each empty edit as
     * one sample. */
    private static byte[] stts(Track track, int scale, long[] total) {
        List<Long> bounds = new ArrayList<>(track.frameTimes(scale));
        List<long[]> runs = new ArrayList<>();
        for (int i = 1; i < bounds.size(); i++) {
            long delta = bounds.get(i) - bounds.get(i - 1);
            long[] last = runs.isEmpty() ? null : runs.get(runs.size() - 1);
            if (last != null && last[1] == delta) {
                last[0]++;
            } else {
                runs.add(new long[] {1, delta});
            }
            total[0] += delta;
        }
        ByteBuffer b = ByteBuffer.allocate(8 + 8 * runs.size()).putInt(0).putInt(runs.size());
        for (long[] run : runs) {
            b.putInt((int) run[0]).putInt((int) run[1]);
        }
        return atom("stts", b.array());
    }

    private static byte[] ints(int... values) {
        ByteBuffer b = ByteBuffer.allocate(4 * values.length);
        for (int v : values) {
            b.putInt(v);
        }
        return b.array();
    }

    private static byte[] atom(String type, byte[]... parts) {
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        for (byte[] part : parts) {
            body.writeBytes(part);
        }
        return ByteBuffer.allocate(8 + body.size()).putInt(8 + body.size()).putInt(id(type))
                .put(body.toByteArray()).array();
    }
}
