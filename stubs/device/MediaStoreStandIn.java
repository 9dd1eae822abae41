// Stand-in for the device's MediaStore provider (authority "media"), which Robolectric does not
// have: it answers the app's queries on images, video, audio and files from the real files under
// external storage (and any removable volume), through an in-memory SQLite table.
package device;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Environment;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public final class MediaStoreStandIn extends ContentProvider {
    private static final String COLUMNS = "_id INTEGER PRIMARY KEY, _data TEXT, _display_name TEXT, title TEXT,"
            + " _size INTEGER, date_added INTEGER, date_modified INTEGER, mime_type TEXT, media_type INTEGER,"
            + " bucket_id TEXT, bucket_display_name TEXT, relative_path TEXT, duration INTEGER";

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        List<String> path = uri.getPathSegments();
        String kind = path.size() > 1 ? path.get(1) : "file";
        SQLiteDatabase db = SQLiteDatabase.create(null);
        db.execSQL("CREATE TABLE files (" + COLUMNS + ")");
        // Rows go in oldest first, as a device's media scanner adds them, so _id order is date order.
        List<File> files = new ArrayList<>();
        for (File root : roots()) scan(files, root);
        files.sort((a, b) -> Long.compare(a.lastModified(), b.lastModified()));
        for (File f : files) insert(db, f);
        String where = null;
        switch (kind) {
            case "images": where = "media_type = 1"; break;
            case "audio": where = "media_type = 2"; break;
            case "video": where = "media_type = 3"; break;
            default: break;
        }
        if (selection != null && !selection.isEmpty()) {
            where = where == null ? selection : where + " AND (" + selection + ")";
        }
        Cursor cursor = db.query("files", projection, where, selectionArgs, null, null, sortOrder);
        cursor.getCount();
        return cursor;
    }

    private List<File> roots() {
        List<File> roots = new ArrayList<>();
        roots.add(Environment.getExternalStorageDirectory());
        File[] dirs = getContext().getExternalCacheDirs();
        for (int i = 1; i < dirs.length; i++) {
            if (dirs[i] == null) continue;
            String p = dirs[i].getAbsolutePath();
            int cut = p.indexOf("/Android");
            roots.add(new File(cut > 0 ? p.substring(0, cut) : p));
        }
        return roots;
    }

    /**
     * This stub scans every folder, including ones holding .nomedia, which the device scanner
     * skips.
     */
    private void scan(List<File> files, File dir) {
        File[] children = dir.listFiles();
        if (children == null) return;
        for (File f : children) {
            if (f.isDirectory()) {
                scan(files, f);
            } else {
                files.add(f);
            }
        }
    }

    private void insert(SQLiteDatabase db, File f) {
        String name = f.getName();
        int dot = name.lastIndexOf('.');
        String ext = dot < 0 ? "" : name.substring(dot + 1).toLowerCase(Locale.ROOT);
        String mime = MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext);
        int mediaType = mime == null ? 0 : mime.startsWith("image/") ? 1 : mime.startsWith("audio/") ? 2 : mime.startsWith("video/") ? 3 : 0;
        File parent = f.getParentFile();
        ContentValues v = new ContentValues();
        v.put("_data", f.getAbsolutePath());
        v.put("_display_name", name);
        v.put("title", dot < 0 ? name : name.substring(0, dot));
        v.put("_size", f.length());
        v.put("date_added", f.lastModified() / 1000);
        v.put("date_modified", f.lastModified() / 1000);
        v.put("mime_type", mime);
        v.put("media_type", mediaType);
        v.put("bucket_id", String.valueOf(parent.getAbsolutePath().toLowerCase(Locale.ROOT).hashCode()));
        v.put("bucket_display_name", parent.getName());
        // This stub holds the full folder path, where MediaStore keeps one relative to its volume,
        // such as DCIM/Camera/.
        v.put("relative_path", parent.getAbsolutePath() + "/");
        v.put("duration", mediaType >= 2 ? duration(f) : 0);
        db.insert("files", null, v);
    }

    private static long duration(File f) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(f.getAbsolutePath());
            String d = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            return d == null ? 0 : Long.parseLong(d);
        } catch (RuntimeException e) {
            return 0;
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * getType and the writing methods do nothing here, unlike the device's provider.
     */
    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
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
