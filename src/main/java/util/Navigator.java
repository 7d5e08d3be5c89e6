/*
 * Helpers for leaving the app for a web page and for starting shred jobs from the browser.
 * openHelp takes its address from the shared AppSettings and passes it to openUrl, which turns a
 * missing browser into a toast. startAction and resumeSession both build an ExtFile array and
 * start a file job with the configured pass count.
 */
package util;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.symerel.shreddit.v1.MainActivity;
import com.symerel.shreddit.v1.R;

import fs.ExtFile;
import model.FileItem;
import task.ShredTask;
import theme.ThemeManager;
import ui.Toaster;

import java.io.File;
import java.util.List;

public final class Navigator
{
    /**
     * Opens the help page.
     */
    public static void openHelp(Activity activity)
    {
        openUrl(activity, ThemeManager.getInstance().getHelpUrl());
    }

    /**
     * Opens a web page in the browser.
     */
    public static void openUrl(Activity activity, String url)
    {
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (ActivityNotFoundException e) {
            Toaster.show(R.string.no_app_found);
        }
    }

    /**
     * Runs an action on the selected items: the FAB's action shreds them. Nothing selected, nothing
     * done.
     */
    public static void startAction(List items, int actionId, MainActivity activity, Bundle args)
    {
        // Any other action id, or an empty selection, returns without feedback.
        if (actionId != R.id.fab_action || items.isEmpty()) {
            return;
        }
        ExtFile[] files = new ExtFile[items.size()];
        for (int i = 0; i < files.length; i++) {
            // Each item must be a FileItem, since the raw list is cast item by item.
            files[i] = ((FileItem) items.get(i)).getFile();
        }
        // This is a file job, so each selected entry is deleted itself, not just emptied.
        new ShredTask(activity, Prefs.getShredOptions()).execute(files);
    }

    /**
     * Shreds the files a session left, each named absolutely or within dir.
     */
    public static void resumeSession(List<String> payload, MainActivity activity, ExtFile dir)
    {
        if (payload == null || payload.isEmpty()) {
            return;
        }
        ExtFile[] files = new ExtFile[payload.size()];
        for (int i = 0; i < files.length; i++) {
            String path = payload.get(i);
            // Example: with dir at /x, b.bin becomes /x/b.bin, while /y/c.txt is used as given.
            files[i] = new File(path).isAbsolute() ? new ExtFile(path) : new ExtFile(dir, path);
        }
        new ShredTask(activity, Prefs.getShredOptions()).execute(files);
    }
}
