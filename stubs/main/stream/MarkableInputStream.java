// Stand-in for Glide's MarkableInputStream (not usable here: real Glide clashes with the first
// commit's own ImageHeaderParserUtils). Bytes read after mark() are kept in a pooled buffer, so
// reset() replays them; reading past the mark limit drops the mark.
package stream;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

import pool.ArrayPool;

public class MarkableInputStream extends FilterInputStream {
    private final ArrayPool pool;
    private byte[] buf;
    private int count, pos, limit = -1;

    public MarkableInputStream(InputStream in, ArrayPool pool) {
        super(in);
        this.pool = pool;
        buf = pool.get(64 * 1024);
    }

    @Override
    public boolean markSupported() {
        return true;
    }

    @Override
    public synchronized void mark(int readLimit) {
        System.arraycopy(buf, pos, buf, 0, count - pos);
        count -= pos;
        pos = 0;
        limit = readLimit;
    }

    @Override
    public synchronized void reset() throws IOException {
        if (limit < 0) throw new IOException("Mark invalid");
        pos = 0;
    }

    @Override
    public int read() throws IOException {
        byte[] one = new byte[1];
        return read(one, 0, 1) == 1 ? one[0] & 0xff : -1;
    }

    @Override
    public synchronized int read(byte[] b, int off, int len) throws IOException {
        if (pos < count) {
            int n = Math.min(len, count - pos);
            System.arraycopy(buf, pos, b, off, n);
            pos += n;
            return n;
        }
        int n = in.read(b, off, len);
        if (n > 0 && limit >= 0) {
            if (count + n > limit) {
                limit = -1;
                count = pos = 0;
            } else {
                if (count + n > buf.length) {
                    byte[] bigger = pool.get(Math.min(limit, 2 * (count + n)));
                    System.arraycopy(buf, 0, bigger, 0, count);
                    pool.put(buf);
                    buf = bigger;
                }
                System.arraycopy(b, off, buf, count, n);
                pos = count += n;
            }
        }
        return n;
    }

    @Override
    public long skip(long n) throws IOException {
        byte[] tmp = new byte[(int) Math.min(n, 8192)];
        long done = 0;
        int r;
        while (done < n && (r = read(tmp, 0, (int) Math.min(tmp.length, n - done))) > 0) done += r;
        return done;
    }

    @Override
    public synchronized int available() throws IOException {
        return count - pos + in.available();
    }

    @Override
    public synchronized void close() throws IOException {
        if (buf != null) pool.put(buf);
        buf = null;
        super.close();
    }
}
