/*
 * Sets up a debuggable app, seeds a cache file with one log line, and registers a content provider
 * under the media store authority whose download row reads from and writes to that file. The test
 * then calls FileLogger.writeLog, waits for the logger's background executor to run what it
 * queued, and reads the file back. The order matters: the provider and the stream suppliers must
 * exist before writeLog runs, and the executor must be drained before the file is read, or the
 * assertion could run before the write.
 */
package com.syvetor.basis.log;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.pm.ApplicationInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowContentResolver;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * The debug file log goes to the media store's downloads and keeps what the file already holds. The
 * device's media store is one file here; the line format is hidden (empty), so a new line adds nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class FileLoggerTest {

    /** The media store with one stored download. */
    public static class MediaStore extends ContentProvider {

        @Override
        public boolean onCreate() {
            // Returning true reports the provider as loaded, so Robolectric keeps it registered.
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // Every query answers with the same single row, _id 1, whatever the selection, so a
            // lookup for an existing download always finds row 1.
            MatrixCursor cursor = new MatrixCursor(new String[]{"_id"});
            cursor.addRow(new Object[]{1L});
            return cursor;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // Insert hands back the same row 1 that query reports, so a lookup and a new insert
            // both end at the one uri that has stream suppliers.
            return ContentUris.withAppendedId(uri, 1);
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            // Delete and update change nothing and report zero rows.
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Test
    public void writingKeepsTheLogAlreadyInTheFile() throws Exception {
        String pkg = RuntimeEnvironment.getApplication().getPackageName();
        // The flag is set on the package's own ApplicationInfo kept by the shadow package manager,
        // so any later check of the app's flags sees a debuggable app.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .getInternalMutablePackageInfo(pkg).applicationInfo.flags |= ApplicationInfo.FLAG_DEBUGGABLE;
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "log.txt");
        // The file holds this one line before any stream is opened on it.
        Files.write(file.toPath(), "12:00 D step 4021\n".getBytes(StandardCharsets.UTF_8));
        // Registering under android.provider.MediaStore.AUTHORITY sends the resolver's media store
        // calls to the provider above.
        Robolectric.setupContentProvider(MediaStore.class, android.provider.MediaStore.AUTHORITY);
        // the stored download's content: opening it for writing empties it, as the media store does
        Uri row = ContentUris.withAppendedId(android.provider.MediaStore.Downloads.EXTERNAL_CONTENT_URI, 1);
        ShadowContentResolver resolver = shadowOf(RuntimeEnvironment.getApplication().getContentResolver());
        // Each supplier opens a fresh stream on every call; FileOutputStream without append
        // truncates the file, which is how the emptying described above happens.
        resolver.registerInputStreamSupplier(row, () -> open(() -> new FileInputStream(file)));
        resolver.registerOutputStreamSupplier(row, () -> open(() -> new FileOutputStream(file)));

        // writeLog only queues the work, so the file can't be checked yet.
        FileLogger.writeLog("step", "4022");
        // The private static executor field is read by reflection; submitting an empty task and
        // waiting up to 10 seconds for it returns only after earlier tasks on that executor have
        // run, as long as it runs tasks one at a time.
        Field executor = FileLogger.class.getDeclaredField("executor");
        executor.setAccessible(true);
        ((ExecutorService) executor.get(null)).submit(() -> { }).get(10, TimeUnit.SECONDS);

        // Since opening the row for writing truncates the file, the old line is still there only
        // if it was written back after that open.
        assertEquals("12:00 D step 4021\n", new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
    }

    /**
     * Turns any exception from opening a stream into an unchecked IllegalStateException, so the
     * supplier lambdas need not declare a checked one.
     */
    private static <T> T open(Callable<T> stream) {
        try {
            return stream.call();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
