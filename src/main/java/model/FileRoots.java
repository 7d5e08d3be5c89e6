/*
 * Caches the storage list and the primary and secondary entries in static fields, all guarded by
 * the class lock. getEntries builds the list, updateRoots copies its first two entries into
 * primary and secondary, and primary and secondary call updateRoots on first use. A later
 * getEntries(true) leaves primary and secondary as they were until updateRoots runs again.
 */
package model;

import N1.StorageEntry;

import android.content.Context;
import android.os.Environment;

import com.symerel.shreddit.v1.App;
import com.symerel.shreddit.v1.R;

import fs.ExtFile;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The mounted storages: the primary one, and a removable one when present.
 */
public final class FileRoots
{
    private static List<StorageEntry> entries;
    private static StorageEntry primary;
    private static StorageEntry secondary;

    /**
     * The storages, read again from the system when refresh is set or nothing was read yet.
     */
    public static synchronized List<StorageEntry> getEntries(boolean refresh)
    {
        if (refresh || entries == null) {
            Context context = App.getContext();
            List<StorageEntry> found = new ArrayList<>();
            // The primary storage is always added first, so list.get(0) in updateRoots never
            // fails.
            found.add(new StorageEntry(new ExtFile(Environment.getExternalStorageDirectory().getPath()),
                    context.getString(R.string.storage_primary)));
            File[] dirs = context.getExternalFilesDirs(null);
            // Index 0 is the app folder on the primary storage, so the search starts at 1; a null
            // entry is a storage that is not available now, and only the first usable one is kept.
            for (int i = 1; i < dirs.length; i++) {
                if (dirs[i] != null) {
                    String path = dirs[i].getPath();
                    // Cutting at "/Android/" turns the app folder into the volume root, e.g.
                    // "/storage/sdcard1/Android/data/app/files" gives "/storage/sdcard1"; cut > 0
                    // keeps the whole path when the marker is missing or at the start.
                    int cut = path.indexOf("/Android/");
                    found.add(new StorageEntry(new ExtFile(cut > 0 ? path.substring(0, cut) : path),
                            context.getString(R.string.storage_secondary)));
                    break;
                }
            }
            entries = found;
        }
        return entries;
    }

    /**
     * Takes the primary and secondary storage from the last list read.
     */
    public static synchronized void updateRoots()
    {
        List<StorageEntry> list = getEntries(false);
        primary = list.get(0);
        secondary = list.size() > 1 ? list.get(1) : null;
    }

    public static synchronized StorageEntry primary()
    {
        if (primary == null) {
            updateRoots();
        }
        return primary;
    }

    /**
     * The removable storage, or null.
     */
    public static synchronized StorageEntry secondary()
    {
        // Called for its side effect of loading both roots on first use.
        primary();
        return secondary;
    }

    /**
     * The root of the storage that holds path, or "/" when none does.
     */
    public static ExtFile rootOf(String path)
    {
        ExtFile root = new ExtFile("/");
        for (StorageEntry entry : getEntries(false)) {
            String dir = entry.getPath();
            // The separator check stops "/storage/abc" from matching "/storage/abcd", and the
            // length check keeps the longest, most specific root.
            if ((path.equals(dir) || path.startsWith(dir + File.separator)) && dir.length() > root.getPath().length()) {
                root = entry.getDir();
            }
        }
        return root;
    }
}
