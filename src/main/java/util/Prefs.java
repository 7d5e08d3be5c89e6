/*
 * Static helpers around the default shared preferences, plus a few screen actions. Settings are
 * read through prefs() on every call, so a changed value applies to the next job without a
 * restart. Numeric settings are stored as strings and parsed here.
 */
package util;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import N1.StorageEntry;

import com.symerel.shreddit.v1.App;
import com.symerel.shreddit.v1.MainActivity;
import com.symerel.shreddit.v1.R;

import fs.ExtFile;
import model.FileRoots;
import ui.Toaster;

public final class Prefs
{
    private static SharedPreferences prefs()
    {
        return PreferenceManager.getDefaultSharedPreferences(App.getContext());
    }

    /**
     * Opens the app's page in the store app, or the given page when there is none.
     */
    public static void openStorePage(Activity activity, String url)
    {
        try {
            // If no app handles the market scheme, this falls back to openUrl, which in turn falls
            // back to a toast.
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName())));
        } catch (ActivityNotFoundException e) {
            Navigator.openUrl(activity, url);
        }
    }

    /**
     * Used share of the primary storage in percent, or -1 when its size is unknown.
     */
    public static int getUsagePercent()
    {
        StorageEntry home = FileRoots.primary();
        long total = home.getTotalSpace();
        // The multiplication runs in long before the division, and the result is truncated.
        // Example: a total of 64000 with 16000 free gives 75.
        return total <= 0 ? -1 : (int) ((total - home.getFreeSpace()) * 100 / total);
    }

    /**
     * Lists the typed folder; anything else only gets a message.
     */
    public static void openPath(CharSequence path, MainActivity activity)
    {
        // Surrounding spaces are trimmed. A missing path or a plain file shows the toast and
        // leaves the listing as it is.
        ExtFile dir = new ExtFile(path.toString().trim());
        if (dir.isDirectory()) {
            activity.listDirectory(dir);
        } else {
            Toaster.show(R.string.path_not_found);
        }
    }

    public static void hideKeyboard(View view)
    {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // A zero flag hides the keyboard however it was opened.
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Bytes of free space to wipe after a job, from the setting in megabytes.
     */
    public static long getWipeSize()
    {
        // The default 16 gives 16777216 bytes. A stored value that is not a number throws
        // NumberFormatException.
        return Long.parseLong(prefs().getString("shred.wipeSize", "16")) * 1024 * 1024;
    }

    /**
     * How many times each file is overwritten.
     */
    public static int getShredOptions()
    {
        // Defaults to one pass when unset; a non-numeric value throws NumberFormatException.
        return Integer.parseInt(prefs().getString("shred.passes", "1"));
    }

    public static boolean isEmpty(String text)
    {
        return text == null || text.isEmpty();
    }

    /**
     * A folder may be shredded when it can be written and is not the root of a storage or of the
     * file system.
     */
    public static boolean canShred(ExtFile dir)
    {
        // Null is rejected before any call on dir, and the writability check runs before the root
        // lookup.
        return dir != null && dir.canWrite() && !dir.equals(FileRoots.rootOf(dir.getAbsolutePath()));
    }
}
