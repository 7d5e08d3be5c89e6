/*
 * Toast and redraw helpers. showMessage shows any text through the application context.
 */
package ui;

import android.view.View;
import android.widget.Toast;

import com.symerel.shreddit.v1.App;

public final class ViewUtils
{
    public static void showMessage(String text)
    {
        Toast.makeText(App.getContext(), text, Toast.LENGTH_SHORT).show();
    }

    /**
     * Redraws a view whose looks were changed; null is ignored.
     */
    public static void refresh(View view)
    {
        if (view != null) {
            // invalidate only schedules a redraw; it does not draw at once.
            view.invalidate();
        }
    }
}
