package com.bumptech.glide.load;

import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.bumptech.glide.load.data.ParcelFileDescriptorRewinder;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

import pool.ArrayPool;
import stream.MarkableInputStream;

/**
 * 职责：辅助通过ImageHeaderParser解析图片的一系列信息
 * Utility classes for using {@link ImageHeaderParser}s to obtain
 * information about image data wrapped in various objects.
 */
public final class ImageHeaderParserUtils {

    //根据不同情况从相应数据源中解析出方向信息

    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    public static int a(
            @NonNull List<ImageHeaderParser> parsers,
            @NonNull final ParcelFileDescriptorRewinder descriptorRewinder,
            @NonNull final ArrayPool byteArrayPool)
            throws IOException {
        // Each parser gets a fresh stream over the descriptor. The finally block closes it and
        // calls descriptorRewinder.a() again, even when the parser throws, before the next parser
        // in d runs.
        return d(
                parsers,
                parser -> {
                    InputStream openedStream = null;

                    int orientation;
                    try {
                        MarkableInputStream stream =
                                new MarkableInputStream(new FileInputStream(descriptorRewinder.a().getFileDescriptor()), byteArrayPool);
                        openedStream = stream;
                        orientation = parser.b(stream, byteArrayPool);
                    } finally {
                        if (openedStream != null) {
                            // A failure while closing is dropped so it cannot replace the
                            // orientation or the parser's own exception.
                            try {
                                openedStream.close();
                            } catch (IOException ignored) {
                            }
                        }

                        descriptorRewinder.a();
                    }

                    return orientation;
                });
    }

    public static int b(
            @NonNull List<ImageHeaderParser> parsers,
            @Nullable InputStream is,
            @NonNull final ArrayPool byteArrayPool)
            throws IOException {
        // A null stream yields -1, the same value d returns when no parser finds an orientation.
        if (is == null) {
            return -1;
        } else {
            // Streams without mark support are wrapped so every parser can be reset to the same
            // start position.
            if (!is.markSupported()) {
                is = new MarkableInputStream(is, byteArrayPool);
            }

            // The 5242880-byte (5 MiB) limit is how far a parser may read before the mark may be
            // dropped and reset may fail.
            is.mark(5242880);
            final InputStream markedStream = is;
            return d(parsers, parser -> {
                try {
                    return parser.b(markedStream, byteArrayPool);
                } finally {
                    // Reset runs even on exceptions, so the next parser and the caller start from
                    // the marked position.
                    markedStream.reset();
                }
            });
        }
    }

    public static int c(
            @NonNull List<ImageHeaderParser> parsers,
            @Nullable final ByteBuffer byteBuffer,
            @NonNull final ArrayPool byteArrayPool)
            throws IOException {
        // A null buffer yields -1, the same as "no parser matched".
        if (byteBuffer == null) {
            return -1;
        } else {
            return d(parsers, parser -> parser.c(byteBuffer, byteArrayPool));
        }
    }

    /**
     * Tries parsers in list order and returns the first result other than -1. An empty list, or
     * every parser returning -1, gives -1. An IOException from any parser ends the loop and
     * propagates.
     */
    public static int d(
            @NonNull List<ImageHeaderParser> parsers, g_2 callback) throws IOException {
        int size = parsers.size();

        int result;
        for (int i = 0; i < size; i++) {
            ImageHeaderParser parser = parsers.get(i);
            result = callback.a(parser);
            if (result != -1) {
                return result;
            }
        }

        return -1;
    }


    //根据不同情况从相应数据源中解析出图片类型信息

    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    @NonNull
    public static ImageHeaderParser.ImageType e(
            @NonNull List<ImageHeaderParser> parsers,
            @NonNull final ParcelFileDescriptorRewinder descriptorRewinder,
            @NonNull final ArrayPool byteArrayPool)
            throws IOException {
        return h(
                parsers,
                parser -> {
                    InputStream openedStream = null;

                    ImageHeaderParser.ImageType type;
                    try {
                        MarkableInputStream stream = new MarkableInputStream(new FileInputStream(descriptorRewinder.a().getFileDescriptor()), byteArrayPool);
                        openedStream = stream;
                        type = parser.d(stream);
                    } finally {
                        if (openedStream != null) {
                            try {
                                openedStream.close();
                            } catch (IOException ignored) {
                            }
                        }

                        descriptorRewinder.a();
                    }

                    return type;
                });
    }

    @NonNull
    public static ImageHeaderParser.ImageType f(
            @NonNull List<ImageHeaderParser> parsers,
            @Nullable InputStream is,
            @NonNull final ArrayPool byteArrayPool)
            throws IOException {
        // A null stream yields UNKNOWN, the same as "no parser matched".
        if (is == null) {
            return ImageHeaderParser.ImageType.UNKNOWN;
        } else {
            if (!is.markSupported()) {
                is = new MarkableInputStream(is, byteArrayPool);
            }

            is.mark(5242880);
            final InputStream markedStream = is;
            return h(parsers, parser -> {
                try {
                    return parser.d(markedStream);
                } finally {
                    markedStream.reset();
                }
            });
        }
    }

    @NonNull
    public static ImageHeaderParser.ImageType g(
            @NonNull List<ImageHeaderParser> parsers, @Nullable final ByteBuffer byteBuffer)
            throws IOException {
        if (byteBuffer == null) {
            return ImageHeaderParser.ImageType.UNKNOWN;
        } else {
            return h(parsers, parser -> parser.a(byteBuffer));
        }
    }

    /**
     * Same first-match rule as d, with UNKNOWN in place of -1. An empty list gives UNKNOWN.
     */
    @NonNull
    public static ImageHeaderParser.ImageType h(
            @NonNull List<ImageHeaderParser> parsers,
            ImageHeaderParserUtils.h_2 callback)
            throws IOException {
        int size = parsers.size();

        for (int i = 0; i < size; i++) {
            ImageHeaderParser parser = parsers.get(i);
            ImageHeaderParser.ImageType type = callback.a(parser);
            if (type != ImageHeaderParser.ImageType.UNKNOWN) {
                return type;
            }
        }

        return ImageHeaderParser.ImageType.UNKNOWN;
    }

    //解析方向回调
    public interface g_2 {
        int a(ImageHeaderParser parser) throws IOException;
    }

    //解析类型回调
    public interface h_2 {
        ImageHeaderParser.ImageType a(ImageHeaderParser parser) throws IOException;
    }
}
