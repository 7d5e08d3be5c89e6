package z1;

import android.app.Activity;

import androidx.appcompat.app.AlertDialog;

import com.symerel.shreddit.v1.R;

import theme.ThemeManager;

/**
 * The end user licence agreement.
 */
public class EulaDialog
{
    private final Activity activity;

    public EulaDialog(Activity activity)
    {
        this.activity = activity;
    }

    public void a()
    {
        new AlertDialog.Builder(activity, ThemeManager.getInstance().getDialogTheme())
                .setTitle(R.string.eula_title)
                .setMessage(R.string.eula_text)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }
}
