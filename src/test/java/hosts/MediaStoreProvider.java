/*
 * Keeps an in-memory map from row id to a file under external storage. Insert creates the
 * directory, takes the next id, records the file and registers a supplier with Robolectric's
 * shadow resolver, so opening an output stream on the returned uri writes that file. file() lets a
 * test find what was written; query and getType return null, while delete and update change
 * nothing and return 0.
 */
package hosts;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.UncheckedIOException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

import org.robolectric.Shadows;

/**
 * The host's part for Android's media provider (MediaStore, authority "media"), which Robolectric
 * does not have: an insert makes a row whose file is RELATIVE_PATH/DISPLAY_NAME under the external
 * storage, and writing to the row's uri writes that file (through Robolectric's content resolver,
 * which cannot hand out file descriptors here). A run or test registers it with
 * Robolectric.setupContentProvider(MediaStoreProvider.class, "media").
 */
public final class MediaStoreProvider extends ContentProvider {
    /**
     * ConcurrentHashMap lets inserts and file() lookups run on different threads.
     */
    private final Map<Long, File> rows = new ConcurrentHashMap<>();
    /**
     * Starts at 0, so the first insert gets id 1, the next 2; ids are never reused.
     */
    private final AtomicLong lastId = new AtomicLong();

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        // Both relative_path and _display_name must be present: a null child makes the File
        // constructor throw NullPointerException.
        File dir = new File(Environment.getExternalStorageDirectory(), values.getAsString("relative_path"));
        // The result of mkdirs is ignored, so an already existing directory is fine.
        dir.mkdirs();
        File file = new File(dir, values.getAsString("_display_name"));
        Uri row = ContentUris.withAppendedId(uri, lastId.incrementAndGet());
        // The key is parsed back from the built uri, the same way file() parses it, so the two
        // always agree.
        rows.put(ContentUris.parseId(row), file);
        // The supplier runs on every openOutputStream, so each open creates or truncates the file;
        // insert itself writes nothing.
        Shadows.shadowOf(getContext().getContentResolver()).registerOutputStreamSupplier(row, () -> {
            try {
                return new FileOutputStream(file);
            } catch (FileNotFoundException e) {
                // The supplier cannot throw a checked exception, so the failure is wrapped.
                throw new UncheckedIOException(e);
            }
        });
        return row;
    }

    /** The file of a row, or null. */
    public File file(Uri uri) {
        // parseId reads the last path segment: a non-numeric one throws NumberFormatException, and
        // an unknown id gives null.
        return rows.get(ContentUris.parseId(uri));
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return null;
    }

    @Override
    public String getType(Uri uri) {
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
