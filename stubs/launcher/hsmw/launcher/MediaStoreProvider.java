/*
 * Answers MediaStore queries and file opens from a SQLite table that each query or open first
 * refreshes with the JPEG and PNG files lying directly inside DCIM/Camera and Pictures. Android's
 * media store indexes all of shared storage and more kinds of media; here other folders,
 * subfolders, videos and other image types are never listed.
 */
package hsmw.launcher;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;

import org.robolectric.Robolectric;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

import javax.imageio.ImageIO;

/**
 * The phone's media store (authority "media"), as Android's media provider: it scans the photos in
 * the phone's shared storage (DCIM, Pictures) into a SQLite table and answers MediaStore queries
 * and opens on it, so that a gallery (PictureSelector) lists the photos and the user can pick one.
 */
public class MediaStoreProvider extends ContentProvider {
    private static final String[] FOLDERS = {Environment.DIRECTORY_DCIM + "/Camera", Environment.DIRECTORY_PICTURES};
    private SQLiteDatabase db;

    /** Registers the media store and gives the phone's camera roll its photos. */
    static void install() {
        File camera = new File(Environment.getExternalStorageDirectory(), FOLDERS[0]);
        camera.mkdirs();
        Color[] colors = {new Color(0x4F, 0x8A, 0xC9), new Color(0xE0, 0x9A, 0x3E), new Color(0x5C, 0xA8, 0x6B)};
        for (int i = 0; i < colors.length; i++) {
            File photo = new File(camera, "IMG_2024010" + (i + 1) + ".jpg");
            if (photo.exists()) continue;
            // a photo-sized picture: one colour, shaded from top to bottom
            BufferedImage image = new BufferedImage(320, 240, BufferedImage.TYPE_INT_RGB);
            for (int y = 0; y < 240; y++) {
                Color row = new Color(colors[i].getRed() * (480 - y) / 480, colors[i].getGreen() * (480 - y) / 480, colors[i].getBlue() * (480 - y) / 480);
                for (int x = 0; x < 320; x++) image.setRGB(x, y, row.getRGB());
            }
            try {
                ImageIO.write(image, "jpg", photo);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
        Robolectric.setupContentProvider(MediaStoreProvider.class, MediaStore.AUTHORITY);
    }

    @Override
    public boolean onCreate() {
        db = SQLiteDatabase.create(null);
        db.execSQL("CREATE TABLE files (_id INTEGER PRIMARY KEY, _data TEXT UNIQUE, mime_type TEXT, media_type INTEGER, width INTEGER,"
                + " height INTEGER, duration INTEGER, _size INTEGER, bucket_id INTEGER, bucket_display_name TEXT, _display_name TEXT,"
                + " date_added INTEGER, date_modified INTEGER, orientation INTEGER)");
        return true;
    }

    /** The media scanner's part: files put in the storage since the last query join the table. */
    private void scan() {
        for (String folder : FOLDERS) {
            File dir = new File(Environment.getExternalStorageDirectory(), folder);
            File[] files = dir.listFiles();
            if (files == null) continue;
            for (File f : files) {
                String name = f.getName().toLowerCase();
                String mime = name.endsWith(".png") ? "image/png" : name.endsWith(".jpg") || name.endsWith(".jpeg") ? "image/jpeg" : null;
                if (mime == null) continue;
                ContentValues v = new ContentValues();
                v.put("_data", f.getAbsolutePath());
                v.put("mime_type", mime);
                v.put("media_type", MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE);
                try {
                    BufferedImage image = ImageIO.read(f);
                    if (image != null) {
                        v.put("width", image.getWidth());
                        v.put("height", image.getHeight());
                    }
                } catch (IOException ignored) {
                    // not a readable image: listed without its size
                }
                v.put("duration", 0);
                v.put("_size", f.length());
                v.put("bucket_id", dir.getAbsolutePath().hashCode());
                v.put("bucket_display_name", dir.getName());
                v.put("_display_name", f.getName());
                v.put("date_added", f.lastModified() / 1000);
                v.put("date_modified", f.lastModified() / 1000);
                // Orientation and duration are always 0, where Android reads them from the file.
                v.put("orientation", 0);
                db.insertWithOnConflict("files", null, v, SQLiteDatabase.CONFLICT_IGNORE);
            }
        }
    }

    private static String where(Uri uri, String selection) {
        String w = selection == null || selection.isEmpty() ? "1" : selection;
        if (uri.getPathSegments().contains("images")) w = "media_type=" + MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE + " AND (" + w + ")";
        if (uri.getPathSegments().contains("video")) w = "media_type=" + MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO + " AND (" + w + ")";
        if (uri.getPathSegments().contains("audio")) w = "media_type=" + MediaStore.Files.FileColumns.MEDIA_TYPE_AUDIO + " AND (" + w + ")";
        String last = uri.getLastPathSegment();
        if (last != null && last.matches("\\d+")) w = "_id=" + last + " AND (" + w + ")";
        return w;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        scan();
        // sortOrder may carry "limit n offset m", as older clients page with it
        String columns = projection == null ? "*" : String.join(", ", projection);
        String sql = "SELECT " + columns + " FROM files WHERE (" + where(uri, selection) + ")" + (sortOrder == null ? "" : " ORDER BY " + sortOrder);
        return db.rawQuery(sql, selectionArgs);
    }

    @Override
    public Cursor query(Uri uri, String[] projection, Bundle args, CancellationSignal signal) {
        if (args == null) return query(uri, projection, null, null, null);
        String sort = args.getString("android:query-arg-sql-sort-order");
        String limit = args.getString("android:query-arg-sql-limit");
        if (limit != null) sort = (sort == null ? "_id" : sort) + " LIMIT " + limit;
        return query(uri, projection, args.getString("android:query-arg-sql-selection"), args.getStringArray("android:query-arg-sql-selection-args"), sort);
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        scan();
        try (Cursor c = db.rawQuery("SELECT _data FROM files WHERE " + where(uri, null), null)) {
            if (!c.moveToFirst()) throw new FileNotFoundException(uri.toString());
            // The mode is ignored and the file always opens read-only, while Android's media store
            // can open an app's own items for writing.
            return ParcelFileDescriptor.open(new File(c.getString(0)), ParcelFileDescriptor.MODE_READ_ONLY);
        }
    }

    @Override
    public String getType(Uri uri) {
        try (Cursor c = db.rawQuery("SELECT mime_type FROM files WHERE " + where(uri, null), null)) {
            return c.moveToFirst() ? c.getString(0) : null;
        }
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        // Android's media store accepts inserts, which apps use to save pictures and videos; this
        // one throws, and so do delete and update.
        throw new UnsupportedOperationException("the phone's media store is filled by its scanner");
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException("the phone's media store is filled by its scanner");
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException("the phone's media store is filled by its scanner");
    }
}
