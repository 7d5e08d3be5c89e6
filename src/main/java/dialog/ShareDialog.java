/*
 * Asks in a themed dialog whether to share, and on confirmation starts a chooser for a plain-text
 * share message.
 */
package dialog;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.appcompat.app.AlertDialog;

import com.symerel.shreddit.v1.R;

import theme.ThemeManager;

/**
 * Offers to share the app.
 */
public class ShareDialog
{
    private final Activity activity;

    public ShareDialog(Activity activity)
    {
        this.activity = activity;
    }

    /**
     * The chooser that sends the app's share text.
     */
    public static Intent createIntent(Context context)
    {
        // Static so other screens can start the same chooser without the dialog; the subject and
        // the text both come from resources.
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        shareIntent.putExtra(Intent.EXTRA_TEXT, context.getString(R.string.share_text));
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.share_subject));
        // Wrapping the intent in a chooser lets the user pick an app each time instead of using a
        // remembered default.
        return Intent.createChooser(shareIntent, context.getString(R.string.share_chooser));
    }

    public void show()
    {
        // The dialog shows the same share text as its message; cancel just closes it.
        new AlertDialog.Builder(activity, ThemeManager.getInstance().getDialogTheme())
                .setTitle(R.string.share_chooser)
                .setMessage(R.string.share_text)
                .setPositiveButton(R.string.share, (dialog, which) -> activity.startActivity(createIntent(activity)))
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }
}
