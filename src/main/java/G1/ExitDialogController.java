/*
 * Registers a closer with ActivityLifecycleHelper; the dialog appears only when that helper's
 * close runs while this activity is the registered one.
 */
package G1;

import android.app.Activity;

import androidx.appcompat.app.AlertDialog;

import com.symerel.shreddit.v1.R;

import Q1.ActivityLifecycleHelper;
import theme.ThemeManager;

/**
 * When the job ends, shows the exit dialog over the progress screen; its dismiss goes to the
 * listener.
 */
public class ExitDialogController
{
    public interface DismissListener
    {
        void onDismiss();
    }

    public ExitDialogController(Activity activity, DismissListener listener)
    {
        // Nothing is shown here, because the lambda waits in ActivityLifecycleHelper. OK has no
        // handler of its own, so any dismissal, by OK or by back, reaches the listener.
        ActivityLifecycleHelper.onClose(activity, () -> new AlertDialog.Builder(activity, ThemeManager.getInstance().getDialogTheme())
                .setTitle(R.string.job_done_title)
                .setMessage(R.string.job_done_message)
                .setPositiveButton(android.R.string.ok, null)
                .setOnDismissListener(dialog -> listener.onDismiss())
                .show());
    }
}
