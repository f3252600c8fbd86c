// Stand-in for Glide's ParcelFileDescriptorRewinder (not usable here: real Glide clashes with the
// first commit's own ImageHeaderParserUtils).
package com.bumptech.glide.load.data;

import android.os.ParcelFileDescriptor;
import android.system.ErrnoException;
import android.system.Os;
import android.system.OsConstants;

import java.io.IOException;

public final class ParcelFileDescriptorRewinder {
    private final ParcelFileDescriptor pfd;

    public ParcelFileDescriptorRewinder(ParcelFileDescriptor pfd) {
        this.pfd = pfd;
    }

    /** Seeks the descriptor back to its start and returns it. */
    public ParcelFileDescriptor a() throws IOException {
        try {
            Os.lseek(pfd.getFileDescriptor(), 0, OsConstants.SEEK_SET);
        } catch (ErrnoException e) {
            throw new IOException(e);
        }
        return pfd;
    }
}
