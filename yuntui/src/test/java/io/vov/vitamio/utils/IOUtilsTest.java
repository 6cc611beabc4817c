/*
 * Checks IOUtils.closeSilently in one test: a Closeable that records its close, one whose close
 * throws, three typed nulls, an open ParcelFileDescriptor and a MatrixCursor, asserting that each
 * real resource ends up closed and that no call throws.
 */
package io.vov.vitamio.utils;

import android.database.MatrixCursor;
import android.os.ParcelFileDescriptor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * Y26: closeSilently 关闭 Closeable, ParcelFileDescriptor 和 Cursor, 吞下关闭时的错误, null 什么也不做
 */
@RunWith(RobolectricTestRunner.class)
public class IOUtilsTest {
    @Test
    public void closesEachKindAndSwallowsFailures() throws IOException {
        // A one-element array lets the anonymous class set a flag the test can read, since a
        // captured local must be effectively final.
        final boolean[] closed = {false};
        IOUtils.closeSilently(new Closeable() {
            @Override
            public void close() {
                closed[0] = true;
            }
        });
        assertTrue(closed[0]);

        // The test passes only if this IOException is swallowed; an escaping exception would fail
        // the test method.
        IOUtils.closeSilently(new Closeable() {
            @Override
            public void close() throws IOException {
                throw new IOException("broken");
            }
        });
        // Each cast selects a different overload, so null handling is exercised for all three.
        IOUtils.closeSilently((Closeable) null);
        IOUtils.closeSilently((ParcelFileDescriptor) null);
        IOUtils.closeSilently((android.database.Cursor) null);

        File file = File.createTempFile("ioutils", ".txt");
        ParcelFileDescriptor descriptor = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
        IOUtils.closeSilently(descriptor);
        // An invalid descriptor shows the underlying file handle was released.
        assertFalse(descriptor.getFileDescriptor().valid());

        MatrixCursor cursor = new MatrixCursor(new String[]{"a"});
        IOUtils.closeSilently(cursor);
        assertTrue(cursor.isClosed());
    }
}
