/*
 * The static register, onClose and close methods share three fields: the progress activity, an
 * optional closer and the activity that closer belongs to. unregister must run when the screen
 * goes away, so that no old activity or closer is left behind.
 */
package Q1;

import S1.Platform;

import android.app.Activity;

/**
 * Knows the progress screen, so that the job can close it when it ends. A progress screen that
 * comes up when no job runs any more closes at once.
 */
public final class ActivityLifecycleHelper
{
    private static Activity registered;
    private static Runnable closer;
    private static Activity closerOwner;

    public static void register(Activity activity)
    {
        registered = activity;
        // Covers a job that ended before the screen came up.
        if (!Platform.isRunning()) {
            close();
        }
    }

    public static void unregister()
    {
        registered = null;
        closer = null;
        closerOwner = null;
    }

    /**
     * Closes the progress screen owner through closer instead of finishing it.
     */
    public static void onClose(Activity owner, Runnable runnable)
    {
        closerOwner = owner;
        closer = runnable;
    }

    public static void close()
    {
        if (registered == null) {
            return;
        }
        // The owner check keeps a closer set by an earlier screen from running for another one;
        // without a matching closer the screen just finishes.
        if (closer != null && closerOwner == registered) {
            closer.run();
        } else {
            registered.finish();
        }
    }
}
