/*
 * Provides three helpers: a background pool that runs tasks one at a time, a Handler bound to the
 * main looper, and a parser for emoji font metadata. The parser walks an OpenType table directory
 * to the 'meta' table, then scans its data maps for the emoji entry and returns it as a
 * MetadataList.
 */
package app.util;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import app.ads.wiring.ContextKey;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import metadata.MetadataList;

public abstract class MetadataUtils {
    public static final ContextKey pool = new ContextKey(26);

    public static ThreadPoolExecutor newThreadPool(String str) {
        androidx.emoji2.text.NamedThreadFactory threadFactory = new androidx.emoji2.text.NamedThreadFactory(str, 0);
        // With no core threads, a maximum of one and an unbounded deque, the pool never grows past
        // a single thread, so tasks run in submission order. The idle thread ends after 15
        // seconds.
        ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(0, 1, 15, TimeUnit.SECONDS, new LinkedBlockingDeque(), threadFactory);
        threadPoolExecutor.allowCoreThreadTimeOut(true);
        return threadPoolExecutor;
    }

    public static Handler createMainHandler() {
        // From API 28 the emoji2 helper creates the handler; older versions get a plain Handler on
        // the main looper.
        if (Build.VERSION.SDK_INT >= 28) {
            return androidx.emoji2.text.AsyncHandler.create(Looper.getMainLooper());
        }
        return new Handler(Looper.getMainLooper());
    }

    public static MetadataList readMetadata(ByteBuffer byteBuffer) throws IOException {
        // Works on a duplicate so the caller's buffer position is left untouched.
        ByteBuffer duplicate = byteBuffer.duplicate();
        androidx.emoji2.text.ByteBufferReader reader = new androidx.emoji2.text.ByteBufferReader(duplicate);
        // Skips the 4-byte version field of the font header; numTables follows as an unsigned
        // 16-bit value.
        reader.skip(4);
        int tableCount = duplicate.getShort() & 65535;
        // A directory claiming more than 100 tables is rejected as unreadable.
        if (tableCount <= 100) {
            // Skips the three 16-bit search fields to reach the first 16-byte table record.
            reader.skip(6);
            long metaOffset = -1;
            int index = 0;
            // look up the 'meta' table in the font's table directory
            while (true) {
                if (index >= tableCount) {
                    break;
                }
                // Each record is read as tag, checksum (skipped), offset, then length (skipped).
                int tag = ((ByteBuffer) reader.buffer).getInt();
                reader.skip(4);
                long offset = reader.readUnsignedInt();
                reader.skip(4);
                if (1835365473 == tag) {
                    metaOffset = offset;
                    break;
                }
                index++;
            }
            if (metaOffset != -1) {
                // A relative skip from the current position to the absolute offset of the 'meta'
                // table.
                reader.skip((int) (metaOffset - ((ByteBuffer) reader.buffer).position()));
                // Skips the 12 header bytes that come before the data-map count.
                reader.skip(12);
                long entryCount = reader.readUnsignedInt();
                for (int entry = 0; ((long) entry) < entryCount; entry++) {
                    // Each data map gives a tag, an offset from the 'meta' table start, and a
                    // length that is read and discarded.
                    int entryTag = ((ByteBuffer) reader.buffer).getInt();
                    long entryOffset = reader.readUnsignedInt();
                    reader.readUnsignedInt();
                    // 'Emji' or 'emji' entry
                    if (1164798569 == entryTag || 1701669481 == entryTag) {
                        // Data-map offsets are relative to the 'meta' table, so metaOffset is
                        // added to get the absolute position.
                        duplicate.position((int) (entryOffset + metaOffset));
                        MetadataList metadataList = new MetadataList();
                        duplicate.order(ByteOrder.LITTLE_ENDIAN);
                        // This little-endian int is read without moving the position and gives the
                        // root's distance from that position; assign receives the absolute root
                        // position.
                        int rootOffset = duplicate.getInt(duplicate.position());
                        metadataList.assign(duplicate.position() + rootOffset, duplicate);
                        return metadataList;
                    }
                }
            }
            // Reached when the 'meta' table has no emoji entry or when the font has no 'meta'
            // table.
            throw new IOException("Cannot read metadata.");
        }
        throw new IOException("Cannot read metadata.");
    }
}
