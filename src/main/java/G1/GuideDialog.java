package G1;

import android.app.Activity;

import androidx.appcompat.app.AlertDialog;

import com.symerel.shreddit.v1.R;

import theme.ThemeManager;

/**
 * A short guide to the storage screen.
 */
public class GuideDialog
{
    private final Activity activity;

    public GuideDialog(Activity activity)
    {
        this.activity = activity;
    }

    public void h()
    {
        new AlertDialog.Builder(activity, ThemeManager.getInstance().getDialogTheme())
                .setTitle(R.string.guide_title)
                .setMessage(R.string.guide_text)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }
}
