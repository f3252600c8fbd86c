/*
 * Finds an image's orientation or type by asking a list of ImageHeaderParser objects in turn, over
 * three kinds of source: a rewindable file descriptor, an InputStream, or a ByteBuffer. Each
 * public overload wraps its source in a small OrientationReader or TypeReader lambda that runs one
 * parser and puts the source back at its start. getOrientationInternal and getTypeInternal then
 * loop over the parsers and stop at the first answer that is not unknown. Source preparation
 * (marking, wrapping, rewinding) happens before the loop, so each parser sees the data from the
 * beginning.
 */
package com.bumptech.glide.load;

import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.bumptech.glide.load.data.ParcelFileDescriptorRewinder;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

/**
 * 职责：辅助通过ImageHeaderParser解析图片的一系列信息
 * Utility classes for using {@link ImageHeaderParser}s to obtain
 * information about image data wrapped in various objects.
 */
public final class ImageHeaderParserUtils {

    //根据不同情况从相应数据源中解析出方向信息

    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    public static int getOrientation(
            @NonNull List<ImageHeaderParser> parsers,
            @NonNull final ParcelFileDescriptorRewinder descriptorRewinder,
            @NonNull final ArrayPool byteArrayPool)
            throws IOException {
        // Each parser gets a fresh stream over the descriptor. The finally block closes it and
        // calls descriptorRewinder.rewindAndGet() again, even when the parser throws, before the
        // next parser in getOrientationInternal runs.
        return getOrientationInternal(
                parsers,
                parser -> {
                    // Stays null until the stream is built, so if opening the descriptor throws,
                    // the finally block skips close().
                    InputStream openedStream = null;

                    int orientation;
                    try {
                        RecyclableBufferedInputStream stream =
                                new RecyclableBufferedInputStream(new FileInputStream(descriptorRewinder.rewindAndGet().getFileDescriptor()), byteArrayPool);
                        openedStream = stream;
                        orientation = parser.getOrientation(stream, byteArrayPool);
                    } finally {
                        if (openedStream != null) {
                            try {
                                // A failure to close is swallowed so it cannot replace the
                                // parser's result or its own exception.
                                openedStream.close();
                            } catch (IOException ignored) {
                            }
                        }

                        // Leaves the descriptor at the start for the next parser, or for the
                        // caller once the loop ends.
                        descriptorRewinder.rewindAndGet();
                    }

                    return orientation;
                });
    }

    public static int getOrientation(
            @NonNull List<ImageHeaderParser> parsers,
            @Nullable InputStream is,
            @NonNull final ArrayPool byteArrayPool)
            throws IOException {
        // A null stream yields -1, the same value getOrientationInternal returns when no parser
        // finds an orientation.
        if (is == null) {
            return ImageHeaderParser.UNKNOWN_ORIENTATION;
        } else {
            // mark/reset are needed to replay the header for each parser; a stream without mark
            // support is wrapped in a pooled buffered stream that has it.
            if (!is.markSupported()) {
                is = new RecyclableBufferedInputStream(is, byteArrayPool);
            }

            // Read limit for the mark. A parser that reads past this many bytes is not guaranteed
            // a working reset() under the InputStream contract.
            is.mark(5242880);
            final InputStream markedStream = is;
            return getOrientationInternal(parsers, parser -> {
                try {
                    return parser.getOrientation(markedStream, byteArrayPool);
                } finally {
                    // Runs even if the parser throws, so the caller's stream is left back at the
                    // mark.
                    markedStream.reset();
                }
            });
        }
    }

    public static int getOrientation(
            @NonNull List<ImageHeaderParser> parsers,
            @Nullable final ByteBuffer byteBuffer,
            @NonNull final ArrayPool byteArrayPool)
            throws IOException {
        if (byteBuffer == null) {
            return ImageHeaderParser.UNKNOWN_ORIENTATION;
        } else {
            // The same buffer object goes to every parser; nothing here rewinds it between
            // parsers.
            return getOrientationInternal(parsers, parser -> parser.getOrientation(byteBuffer, byteArrayPool));
        }
    }

    /**
     * Returns the first known result in list order. Example: with parsers [A, B, C], if A gives
     * unknown and B gives 6, the result is 6 and C is never called. An empty list, or all unknown,
     * gives ImageHeaderParser.UNKNOWN_ORIENTATION. An IOException from any reader ends the loop
     * and propagates.
     */
    public static int getOrientationInternal(
            @NonNull List<ImageHeaderParser> parsers, OrientationReader callback) throws IOException {
        int size = parsers.size();

        int result;
        for (int i = 0; i < size; i++) {
            ImageHeaderParser parser = parsers.get(i);
            result = callback.getOrientation(parser);
            if (result != ImageHeaderParser.UNKNOWN_ORIENTATION) {
                return result;
            }
        }

        return ImageHeaderParser.UNKNOWN_ORIENTATION;
    }


    //根据不同情况从相应数据源中解析出图片类型信息

    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    @NonNull
    public static ImageHeaderParser.ImageType getType(
            @NonNull List<ImageHeaderParser> parsers,
            @NonNull final ParcelFileDescriptorRewinder descriptorRewinder,
            @NonNull final ArrayPool byteArrayPool)
            throws IOException {
        // Same open, parse, close and rewind cycle as the descriptor getOrientation, but it calls
        // parser.getType, which takes no ArrayPool.
        return getTypeInternal(
                parsers,
                parser -> {
                    InputStream openedStream = null;

                    ImageHeaderParser.ImageType type;
                    try {
                        // A new FileInputStream is built from a freshly rewound descriptor on
                        // every parser call, so no read position carries over between parsers.
                        RecyclableBufferedInputStream stream = new RecyclableBufferedInputStream(new FileInputStream(descriptorRewinder.rewindAndGet().getFileDescriptor()), byteArrayPool);
                        openedStream = stream;
                        type = parser.getType(stream);
                    } finally {
                        if (openedStream != null) {
                            try {
                                openedStream.close();
                            } catch (IOException ignored) {
                            }
                        }

                        descriptorRewinder.rewindAndGet();
                    }

                    return type;
                });
    }

    /**
     * A null stream gives ImageType.UNKNOWN without calling any parser; otherwise it uses the same
     * mark/reset replay as the stream getOrientation.
     */
    @NonNull
    public static ImageHeaderParser.ImageType getType(
            @NonNull List<ImageHeaderParser> parsers,
            @Nullable InputStream is,
            @NonNull final ArrayPool byteArrayPool)
            throws IOException {
        if (is == null) {
            return ImageHeaderParser.ImageType.UNKNOWN;
        } else {
            if (!is.markSupported()) {
                is = new RecyclableBufferedInputStream(is, byteArrayPool);
            }

            is.mark(5242880);
            final InputStream markedStream = is;
            return getTypeInternal(parsers, parser -> {
                try {
                    return parser.getType(markedStream);
                } finally {
                    markedStream.reset();
                }
            });
        }
    }

    /**
     * Unlike the orientation ByteBuffer overload, this one needs no ArrayPool because
     * parser.getType(ByteBuffer) takes none.
     */
    @NonNull
    public static ImageHeaderParser.ImageType getType(
            @NonNull List<ImageHeaderParser> parsers, @Nullable final ByteBuffer byteBuffer)
            throws IOException {
        if (byteBuffer == null) {
            return ImageHeaderParser.ImageType.UNKNOWN;
        } else {
            return getTypeInternal(parsers, parser -> parser.getType(byteBuffer));
        }
    }

    /**
     * Same first-match rule as getOrientationInternal, with UNKNOWN in place of -1. An empty list
     * gives UNKNOWN.
     */
    @NonNull
    public static ImageHeaderParser.ImageType getTypeInternal(
            @NonNull List<ImageHeaderParser> parsers,
            TypeReader callback)
            throws IOException {
        int size = parsers.size();

        for (int i = 0; i < size; i++) {
            ImageHeaderParser parser = parsers.get(i);
            ImageHeaderParser.ImageType type = callback.getType(parser);
            if (type != ImageHeaderParser.ImageType.UNKNOWN) {
                return type;
            }
        }

        return ImageHeaderParser.ImageType.UNKNOWN;
    }

    //解析方向回调
    public interface OrientationReader {
        /**
         * Adapts one parser to whichever source the calling overload captured, so the loop in
         * getOrientationInternal stays source-independent.
         */
        int getOrientation(ImageHeaderParser parser) throws IOException;
    }

    //解析类型回调
    public interface TypeReader {
        /**
         * Type counterpart of OrientationReader, consumed by getTypeInternal.
         */
        ImageHeaderParser.ImageType getType(ImageHeaderParser parser) throws IOException;
    }
}
