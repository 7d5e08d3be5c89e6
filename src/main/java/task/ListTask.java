/*
 * Runs list on one static background thread and posts each listing to
 * MainActivity.onDirectoryLoaded, together with the folder it was asked for. Because one thread
 * serves every instance, listings finish in the order they were started.
 */
package task;

import android.os.Handler;
import android.os.Looper;

import com.symerel.shreddit.v1.MainActivity;

import fs.ExtFile;
import model.DirListing;
import model.FileItem;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Lists a directory off the UI thread and hands the result to the browser on it.
 */
public class ListTask
{
    static final int MAX_ITEMS = 5000;
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();
    private final MainActivity activity;

    public ListTask(MainActivity activity)
    {
        this.activity = activity;
    }

    public void start(ExtFile dir)
    {
        Handler main = new Handler(Looper.getMainLooper());
        EXECUTOR.execute(() -> {
            DirListing listing = list(dir);
            main.post(() -> activity.onDirectoryLoaded(dir, listing));
        });
    }

    /**
     * Folders first, then files, each by name; at most MAX_ITEMS entries.
     */
    static DirListing list(ExtFile dir)
    {
        File[] files = dir.listFiles();
        List<FileItem> items = new ArrayList<>();
        // A missing or unreadable folder makes listFiles return null, which gives an empty listing
        // flagged as not cut.
        if (files == null) {
            return new DirListing(items, false);
        }
        // Folders come first, then names compared ignoring case. Example: Empty, sub and a.txt
        // stay in that order.
        Arrays.sort(files, (x, y) -> x.isDirectory() != y.isDirectory()
                ? (x.isDirectory() ? -1 : 1) : x.getName().compareToIgnoreCase(y.getName()));
        // The cut happens after sorting, so the first 5000 in sorted order are kept. With 5001
        // entries this gives 5000 items and true; with exactly 5000 it gives false.
        for (int i = 0; i < files.length && i < MAX_ITEMS; i++) {
            items.add(new FileItem(files[i].getPath()));
        }
        return new DirListing(items, files.length > MAX_ITEMS);
    }
}
