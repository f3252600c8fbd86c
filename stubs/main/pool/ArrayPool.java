// Stand-in for Glide's ArrayPool (not usable here: real Glide clashes with the first commit's own
// ImageHeaderParserUtils). A tiny pool of byte arrays.
package pool;

import java.util.ArrayDeque;

public class ArrayPool {
    private final ArrayDeque<byte[]> free = new ArrayDeque<>();

    /** A pooled array of at least size bytes, or a new one. */
    public synchronized byte[] get(int size) {
        for (byte[] b : free) {
            if (b.length >= size) {
                free.remove(b);
                return b;
            }
        }
        return new byte[size];
    }

    public synchronized void put(byte[] array) {
        if (free.size() < 8) free.push(array);
    }
}
