/*
 * Looks up, creates and deletes MediaStore rows in the shared Downloads and Images collections by
 * display name, using the ContentResolver of the context from AppContext. Each lookup runs one
 * query with a selection string from StringDecryptor and the display name as its only argument. It
 * reads column 0 of the first row as the row id and appends it to the collection URI. The
 * getOrInsert methods return that URI when a row exists and otherwise insert a new row.
 * deleteByName reuses findDownload.
 */
package com.syvetor.basis.media;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;

import androidx.annotation.RequiresApi;

import com.syvetor.basis.utils.AppContext;
import com.syvetor.vipgift.StringDecryptor;

/**
 * The Downloads collection exists only from API 29, so the whole class is marked for Q and callers
 * must check the SDK level first.
 */
@RequiresApi(api = Build.VERSION_CODES.Q)
public class MediaStoreHelper {

    private static final Uri DOWNLOADS_URI = MediaStore.Downloads.EXTERNAL_CONTENT_URI;
    private static final Uri IMAGES_URI = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;

    /**
     * Removes at most one row, because findDownload yields only the first match; rows sharing the
     * name survive, and a null result deletes nothing.
     */
    public static void deleteByName(String displayName) {
        ContentResolver resolver = AppContext.getContext().getContentResolver();
        Uri downloadUri = findDownload(displayName);
        if (downloadUri != null) {
            resolver.delete(downloadUri, null, null);
        }
    }

    /**
     * A null cursor counts as no match, so a failed query leads straight to an insert. When
     * several images share the name, only the first is returned. The insert itself may return null
     * if the provider refuses the row.
     */
    public static Uri getOrInsertImage(String displayName, String title, String relativePath) {
        ContentResolver resolver = AppContext.getContext().getContentResolver();
        String selection = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        Cursor cursor = resolver.query(IMAGES_URI, new String[]{}, selection, new String[]{displayName}, null);
        Uri uri = null;
        if (cursor != null && cursor.moveToFirst()) {
            long id = cursor.getLong(0);
            uri = ContentUris.withAppendedId(IMAGES_URI, id);
            StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            String message = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + uri;
        }

        if (cursor != null) {
            cursor.close();
        }

        if (uri != null) {
            return uri;
        }

        // Both getOrInsert methods fill the new row with decrypted keys for the display name,
        // title and relative path. Here a fourth pair has both key and value decrypted, since no
        // caller argument supplies it.
        ContentValues values = new ContentValues();
        values.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), displayName);
        values.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), title);
        values.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), relativePath);

        values.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        return resolver.insert(IMAGES_URI, values);
    }

    /**
     * Read-only: returns the URI of the first matching Downloads row, or null when nothing matches
     * or no cursor comes back.
     */
    public static Uri findDownload(String displayName) {
        ContentResolver resolver = AppContext.getContext().getContentResolver();
        String selection = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        Cursor cursor = resolver.query(DOWNLOADS_URI, new String[]{}, selection, new String[]{displayName}, null);
        Uri uri = null;
        if (cursor != null && cursor.moveToFirst()) {
            long id = cursor.getLong(0);
            uri = ContentUris.withAppendedId(DOWNLOADS_URI, id);
            StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            String message = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + uri;
        }

        if (cursor != null) {
            cursor.close();
        }
        return uri;
    }

    /**
     * Same find-or-insert flow as getOrInsertImage, but against Downloads, with the caller's
     * mimeType stored as the fourth value.
     */
    public static Uri getOrInsertDownload(String displayName, String title, String relativePath, String mimeType) {
        ContentResolver resolver = AppContext.getContext().getContentResolver();
        String selection = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        Cursor cursor = resolver.query(DOWNLOADS_URI, new String[]{}, selection, new String[]{displayName}, null);
        Uri uri = null;
        if (cursor != null && cursor.moveToFirst()) {
            long id = cursor.getLong(0);
            uri = ContentUris.withAppendedId(DOWNLOADS_URI, id);
            StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            String message = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + uri;
        }

        if (cursor != null) {
            cursor.close();
        }

        if (uri != null) {
            return uri;
        }

        ContentValues values = new ContentValues();
        values.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), displayName);
        values.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), title);
        values.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), relativePath);
        values.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), mimeType);
        return resolver.insert(DOWNLOADS_URI, values);
    }

    /**
     * Image counterpart of findDownload: returns the first matching image URI or null, never
     * inserting.
     */
    public static Uri findImage(String displayName) {
        ContentResolver resolver = AppContext.getContext().getContentResolver();
        String selection = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        Cursor cursor = resolver.query(IMAGES_URI, new String[]{}, selection, new String[]{displayName}, null);
        Uri uri = null;
        if (cursor != null && cursor.moveToFirst()) {
            long id = cursor.getLong(0);
            uri = ContentUris.withAppendedId(IMAGES_URI, id);
            StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            String message = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + uri;
        }

        if (cursor != null) {
            cursor.close();
        }
        return uri;
    }
}
