/*
 * Replaces the gif decoder's native handle under Robolectric. Opening a descriptor reads the GIF
 * header and registers its width and height under a new handle number. Size queries read from that
 * map, frames are never rendered, and free drops the entry.
 */
package com.jalritia.pbook;

import android.graphics.Bitmap;

import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * The gif decoder (android-gif-drawable) decodes in a native library built for Android only. Under
 * Robolectric a handle reads the GIF's header for its size; no frame is decoded, so the drawable
 * stays blank and its animation ends at once (the other native calls answer Robolectric's defaults).
 */
@Implements(className = "pl.droidsonroids.gif.GifInfoHandle", isInAndroidSdk = false)
public class ShadowGifInfoHandle {
    /**
     * Handles start at 1 and only count up, so a number is never reused after free.
     */
    private static final Map<Long, int[]> SIZES = new ConcurrentHashMap<>();
    private static final AtomicLong NEXT = new AtomicLong(1);

    /**
     * The static initializer is replaced so that no native library is loaded.
     */
    @Implementation
    protected static void __staticInitializer__() {
        // no native library to load
    }

    @Implementation
    protected static long openFileDescriptor(FileDescriptor fd, long offset, boolean closeOriginalDescriptor) throws IOException {
        // Ten bytes cover the six-byte GIF signature and version plus the two 16-bit size fields.
        byte[] head = new byte[10];
        FileInputStream in = new FileInputStream(fd);
        // The read starts at the given offset within the descriptor, not at the start of the file.
        in.getChannel().position(offset);
        if (in.read(head) != head.length || head[0] != 'G' || head[1] != 'I' || head[2] != 'F') {
            throw new IOException("not a GIF");
        }
        long ptr = NEXT.getAndIncrement();
        // GIF sizes are little-endian. Example: bytes 6 and 7 of 0x40 and 0x01 give 0x40 | 0x01 <<
        // 8 = 64 + 256 = 320 px wide.
        SIZES.put(ptr, new int[] {(head[6] & 0xff) | (head[7] & 0xff) << 8, (head[8] & 0xff) | (head[9] & 0xff) << 8});
        return ptr;
    }

    @Implementation
    protected static int getWidth(long ptr) {
        // An unknown or freed handle makes SIZES.get return null, and indexing it throws
        // NullPointerException.
        return SIZES.get(ptr)[0];
    }

    @Implementation
    protected static int getHeight(long ptr) {
        return SIZES.get(ptr)[1];
    }

    /** No frame is drawn; -1 tells the drawable there is no next one. */
    @Implementation
    protected static long renderFrame(long ptr, Bitmap frame) {
        return -1;
    }

    @Implementation
    protected static void free(long ptr) {
        SIZES.remove(ptr);
    }
}
