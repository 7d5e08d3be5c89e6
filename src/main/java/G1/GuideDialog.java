/*
 * Holds an activity and shows the storage guide text through Dialogs.show, which applies the
 * themed dialog style.
 */
package G1;

import android.app.Activity;

import com.symerel.shreddit.v1.R;
import com.symerel.shreddit.v1.view.Dialogs;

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

    public void show()
    {
        Dialogs.show(activity, R.string.guide_title, R.string.guide_text);
    }
}
