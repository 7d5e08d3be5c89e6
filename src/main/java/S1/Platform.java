/*
 * Static record of the ShredTask that is running and of one task a lock interrupted.
 * ActivityLifecycleHelper asks isRunning when a progress screen registers. A finish caused by a
 * lock sets up a one-time unlock receiver that reopens StorageActivity, and resumeInterrupted
 * hands the kept task to a screen.
 */
package S1;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.symerel.shreddit.v1.App;
import com.symerel.shreddit.v1.AppConstants;
import com.symerel.shreddit.v1.view.StorageActivity;

import task.ShredTask;

/**
 * Keeps the shred job that runs, and the one that a device lock interrupted.
 */
public final class Platform
{
    private static ShredTask running;
    private static ShredTask interrupted;

    /**
     * True while a shred job runs.
     */
    public static boolean isRunning()
    {
        return running != null;
    }

    public static void started(ShredTask job)
    {
        running = job;
    }

    /**
     * A job that a lock interrupted is kept; once the user unlocks, the storage screen gets the
     * RESUME_FROM_TIMEOUT action for it.
     */
    public static void finished(ShredTask job, boolean lockInterrupted)
    {
        running = null;
        if (!lockInterrupted) {
            return;
        }
        interrupted = job;
        // The receiver is registered on the application context, so it outlives any screen; each
        // interrupted finish registers a new receiver.
        App.getContext().registerReceiver(new BroadcastReceiver()
        {
            @Override
            public void onReceive(Context context, Intent intent)
            {
                // Unregistering first makes the receiver act only on the first unlock.
                context.unregisterReceiver(this);
                // NEW_TASK is needed because the start comes from a context that is not an
                // activity.
                context.startActivity(new Intent(context, StorageActivity.class)
                        .setAction(AppConstants.ExtraKeys.resumeFromTimeoutKey)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            }
        }, new IntentFilter(Intent.ACTION_USER_PRESENT));
    }

    /**
     * Resumes the job that a lock interrupted, on the given screen.
     */
    public static void resumeInterrupted(Activity activity)
    {
        ShredTask job = interrupted;
        // The field is cleared before resuming, so the same task resumes at most once even if this
        // is called again.
        interrupted = null;
        if (job != null) {
            job.resume(activity);
        }
    }
}
