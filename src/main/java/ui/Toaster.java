/*
 * Toasts for fixed messages. show uses the application context, so callers need no activity, while
 * the other methods show on the given activity.
 */
package ui;

import android.app.Activity;
import android.widget.Toast;

import com.symerel.shreddit.v1.App;
import com.symerel.shreddit.v1.R;

public final class Toaster
{
    /**
     * Takes any string resource id and shows it for the short duration.
     */
    public static void show(int resId)
    {
        Toast.makeText(App.getContext(), resId, Toast.LENGTH_SHORT).show();
    }

    /**
     * What is new in this version.
     */
    public static void showWhatsNew(Activity activity)
    {
        // Shown for the long duration, like the storage-full message.
        Toast.makeText(activity, R.string.whats_new, Toast.LENGTH_LONG).show();
    }

    /**
     * The primary storage is full.
     */
    public static void showStorageFull(Activity activity)
    {
        Toast.makeText(activity, R.string.storage_full, Toast.LENGTH_LONG).show();
    }

    /**
     * A shred job is running.
     */
    public static void showJobRunning(Activity activity)
    {
        Toast.makeText(activity, R.string.job_running, Toast.LENGTH_SHORT).show();
    }
}
