/*
 * Stand-in for the phone's media index (the platform's MediaProvider, authority "media"), which
 * Robolectric does not have. It is not in the app's manifest: the host (the start command and the
 * tests) registers it as a phone has it. Each query indexes the files in shared storage afresh
 * into an in-memory SQLite table and runs the caller's projection, selection and order on it.
 */
package com.android.providers.media;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.CursorWrapper;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Environment;

import java.io.File;
import java.util.Locale;

public class MediaProvider extends ContentProvider {
    public static final String AUTHORITY = "media";

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        SQLiteDatabase db = SQLiteDatabase.create(null);
        db.execSQL("CREATE TABLE files (_id INTEGER PRIMARY KEY, _data TEXT, _display_name TEXT, title TEXT,"
                + " _size INTEGER, date_modified INTEGER, mime_type TEXT)");
        boolean imagesOnly = uri.getPathSegments().contains("images");
        index(db, Environment.getExternalStorageDirectory(), imagesOnly);
        return new CursorWrapper(db.query("files", projection, selection, selectionArgs, null, null, sortOrder)) {
            @Override
            public void close() {
                super.close();
                db.close();
            }
        };
    }

    private static void index(SQLiteDatabase db, File dir, boolean imagesOnly) {
        File[] files = dir.listFiles();
        if (files == null) return;
        for (File file : files) {
            if (file.isDirectory()) {
                index(db, file, imagesOnly);
                continue;
            }
            String mime = mimeType(file.getName());
            if (imagesOnly && !mime.startsWith("image/")) continue;
            ContentValues row = new ContentValues();
            row.put("_data", file.getAbsolutePath());
            row.put("_display_name", file.getName());
            row.put("title", file.getName().replaceFirst("\\.[^.]*$", ""));
            row.put("_size", file.length());
            row.put("date_modified", file.lastModified() / 1000);
            row.put("mime_type", mime);
            db.insert("files", null, row);
        }
    }

    private static String mimeType(String name) {
        String ext = name.substring(name.lastIndexOf('.') + 1).toLowerCase(Locale.ROOT);
        switch (ext) {
            case "pdf": return "application/pdf";
            case "jpg": case "jpeg": return "image/jpeg";
            case "png": case "webp": case "gif": case "bmp": return "image/" + ext;
            case "txt": return "text/plain";
            default: return "application/octet-stream";
        }
    }

    @Override
    public String getType(Uri uri) {
        // Always null here, whereas the platform's media provider returns a MIME type for its
        // URIs.
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        // Writes are ignored: insert gives null and delete and update give 0, while the platform's
        // provider changes its index and reports the result.
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
