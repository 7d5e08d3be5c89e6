package Q1;

import android.app.Activity;

/**
 * Knows the progress screen, so that the job can close it when it ends. A job that ends before its
 * progress screen comes up closes that screen as soon as it registers.
 */
public final class ActivityLifecycleHelper
{
    private static Activity registered;
    private static Runnable closer;
    private static boolean closePending;

    public static void register(Activity activity)
    {
        registered = activity;
        if (closePending) {
            close();
        }
    }

    public static void unregister()
    {
        registered = null;
        closer = null;
    }

    /**
     * Closes the progress screen through closer instead of finishing it.
     */
    public static void onClose(Runnable runnable)
    {
        closer = runnable;
    }

    public static void close()
    {
        closePending = registered == null;
        if (closePending) {
            return;
        }
        if (closer != null) {
            closer.run();
        } else {
            registered.finish();
        }
    }
}
