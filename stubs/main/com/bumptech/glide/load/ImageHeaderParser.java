// Stand-in for Glide's ImageHeaderParser (not usable here: real Glide clashes with the first commit's
// own ImageHeaderParserUtils). Only the members that ImageHeaderParserUtils calls.
package com.bumptech.glide.load;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import pool.ArrayPool;

public interface ImageHeaderParser {
    enum ImageType { GIF, JPEG, PNG, PNG_A, WEBP, WEBP_A, UNKNOWN }

    ImageType a(ByteBuffer buffer) throws IOException;

    /** Orientation from a stream, or -1 when unknown. */
    int b(InputStream is, ArrayPool pool) throws IOException;

    /** Orientation from a buffer, or -1 when unknown. */
    int c(ByteBuffer buffer, ArrayPool pool) throws IOException;

    ImageType d(InputStream is) throws IOException;
}
