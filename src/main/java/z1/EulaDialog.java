/*
 * Wraps an activity and shows the licence title and text through Dialogs.show.
 */
package z1;

import android.app.Activity;

import com.symerel.shreddit.v1.R;
import com.symerel.shreddit.v1.view.Dialogs;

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

    public void show()
    {
        Dialogs.show(activity, R.string.eula_title, R.string.eula_text);
    }
}
