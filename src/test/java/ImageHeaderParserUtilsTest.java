/*
 * Checks Glide's helpers that ask a list of header parsers in turn. The first parser giving a
 * known orientation or type wins, every parser reads the stream from its start even when the
 * stream cannot mark, and null input yields -1 or UNKNOWN. The fake parsers answer fixed values
 * and log the first byte they read into firstBytes.
 */
import static com.bumptech.glide.load.ImageHeaderParser.ImageType.JPEG;
import static com.bumptech.glide.load.ImageHeaderParser.ImageType.PNG;
import static com.bumptech.glide.load.ImageHeaderParser.ImageType.UNKNOWN;
import static org.junit.Assert.assertEquals;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.ImageHeaderParser.ImageType;
import com.bumptech.glide.load.ImageHeaderParserUtils;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.engine.bitmap_recycle.LruArrayPool;

import java.io.ByteArrayInputStream;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

// The descriptor forms are not tested: Robolectric's Os.lseek does not move the file
// position, and closing a JVM FileInputStream closes the descriptor.
@RunWith(RobolectricTestRunner.class)
public class ImageHeaderParserUtilsTest {
    private static final byte[] DATA = {1, 2, 3, 4, 5, 6};
    private final ArrayPool pool = new LruArrayPool();
    /**
     * One entry per stream read by a fake parser; DATA starts with 1, so any other value means a
     * parser got a stream that was already advanced.
     */
    private final List<Integer> firstBytes = new ArrayList<>();

    /** Reads its first byte and three more (past the start), then answers. */
    private ImageHeaderParser parser(int orientation, ImageType type) {
        return new ImageHeaderParser() {
            public ImageType getType(ByteBuffer buffer) { return type; }
            public int getOrientation(InputStream is, ArrayPool p) throws IOException { return read(is) ? orientation : -1; }
            public int getOrientation(ByteBuffer buffer, ArrayPool p) { return orientation; }
            public ImageType getType(InputStream is) throws IOException { return read(is) ? type : UNKNOWN; }
        };
    }

    private boolean read(InputStream is) throws IOException {
        firstBytes.add(is.read());
        // Consumes four of the six bytes, so without rewinding the next parser would start at 5.
        return is.skip(3) == 3;
    }

    private static InputStream notMarkable() {
        return new FilterInputStream(new ByteArrayInputStream(DATA)) {
            // The helpers must supply their own rewinding, since this stream cannot reset itself.
            @Override public boolean markSupported() { return false; }
        };
    }

    @Test
    public void firstAnsweringParserWinsAndEachStartsAtTheStart() throws IOException {
        List<ImageHeaderParser> parsers = List.of(parser(-1, UNKNOWN), parser(6, PNG), parser(3, JPEG));
        assertEquals(6, ImageHeaderParserUtils.getOrientation(parsers, notMarkable(), pool));
        assertEquals(PNG, ImageHeaderParserUtils.getType(parsers, notMarkable(), pool));
        // Two parsers were asked in each of the two calls before 6 and PNG came back, and all four
        // first reads were 1; the third parser was never reached.
        assertEquals(List.of(1, 1, 1, 1), firstBytes);
        // The fakes' buffer forms do not read, so they add nothing to firstBytes.
        assertEquals(6, ImageHeaderParserUtils.getOrientation(parsers, ByteBuffer.wrap(DATA), pool));
        assertEquals(PNG, ImageHeaderParserUtils.getType(parsers, ByteBuffer.wrap(DATA)));

        List<ImageHeaderParser> unknown = List.of(parser(-1, UNKNOWN), parser(-1, UNKNOWN));
        assertEquals(-1, ImageHeaderParserUtils.getOrientation(unknown, notMarkable(), pool));
        assertEquals(UNKNOWN, ImageHeaderParserUtils.getType(unknown, notMarkable(), pool));
        assertEquals(-1, ImageHeaderParserUtils.getOrientation(unknown, ByteBuffer.wrap(DATA), pool));
        assertEquals(UNKNOWN, ImageHeaderParserUtils.getType(unknown, ByteBuffer.wrap(DATA)));
        // Null input of either form gives the unknown result without an exception.
        assertEquals(-1, ImageHeaderParserUtils.getOrientation(parsers, (InputStream) null, pool));
        assertEquals(-1, ImageHeaderParserUtils.getOrientation(parsers, (ByteBuffer) null, pool));
        assertEquals(UNKNOWN, ImageHeaderParserUtils.getType(parsers, (InputStream) null, pool));
        assertEquals(UNKNOWN, ImageHeaderParserUtils.getType(parsers, null));
    }

}
