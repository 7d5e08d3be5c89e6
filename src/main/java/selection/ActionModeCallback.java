/*
 * A base for the browser's selection mode that starts the mode and handles no menu items.
 * Subclasses must still supply onDestroyActionMode.
 */
package selection;

import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.view.ActionMode;

import com.symerel.shreddit.v1.MainActivity;

import java.util.List;

/**
 * The browser's selection mode. It has no menu of its own: the FAB acts on the selection, and
 * the screen undoes the mode's changes in onDestroyActionMode.
 */
public abstract class ActionModeCallback implements ActionMode.Callback
{
    protected final MainActivity activity;
    /**
     * This is the screen's own list, held by reference and not copied.
     */
    protected final List selected;

    public ActionModeCallback(MainActivity activity, List selected)
    {
        this.activity = activity;
        this.selected = selected;
    }

    @Override
    public boolean onCreateActionMode(ActionMode mode, Menu menu)
    {
        return true;
    }

    @Override
    public boolean onPrepareActionMode(ActionMode mode, Menu menu)
    {
        // False here means nothing on the mode's menu changes.
        return false;
    }

    @Override
    public boolean onActionItemClicked(ActionMode mode, MenuItem item)
    {
        return false;
    }
}
