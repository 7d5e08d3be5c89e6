/*
 * Adapts a raw list of FileItem objects to text cells and tracks the selection in two places. Each
 * item's own flag drives how it is drawn, and the selected list gives the count and the items to
 * act on. setSelectionMode and toggleSelection keep both in step, refresh the grid and ask the
 * activity to update its action mode title.
 */
package adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.symerel.shreddit.v1.MainActivity;
import com.symerel.shreddit.v1.R;

import model.FileItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Grid cells of the browser, with the selection of its selection mode.
 */
public class FileAdapter extends BaseAdapter
{
    private final MainActivity activity;
    /**
     * Raw list: every element must be a FileItem, or getItem and setSelectionMode throw
     * ClassCastException.
     */
    private final List entries;
    private final List<FileItem> selected = new ArrayList<>();
    private boolean selectionMode;

    public FileAdapter(MainActivity activity, List entries)
    {
        this.activity = activity;
        this.entries = entries;
    }

    @Override
    public int getCount()
    {
        return entries.size();
    }

    @Override
    public FileItem getItem(int position)
    {
        return (FileItem) entries.get(position);
    }

    @Override
    public long getItemId(int position)
    {
        // The position doubles as the id, so ids change whenever the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        // The root of the file_cell layout must be a TextView for this cast.
        TextView cell = (TextView) (convertView != null ? convertView
                : LayoutInflater.from(activity).inflate(R.layout.file_cell, parent, false));
        FileItem item = getItem(position);
        cell.setText(item.getFile().getName());
        cell.setCompoundDrawablesWithIntrinsicBounds(0,
                item.getFile().isDirectory() ? R.drawable.ic_folder : R.drawable.ic_file, 0, 0);
        // The selection shows through the view's activated state.
        cell.setActivated(item.isSelected());
        return cell;
    }

    public boolean isSelectionMode()
    {
        return selectionMode;
    }

    /**
     * Turning the mode on keeps the items already marked; turning it off unmarks all.
     */
    public void setSelectionMode(boolean selectionMode)
    {
        this.selectionMode = selectionMode;
        // The list is rebuilt from the flags, so it never keeps items from before the call.
        selected.clear();
        for (Object entry : entries) {
            FileItem item = (FileItem) entry;
            if (!selectionMode) {
                item.setSelected(false);
            } else if (item.isSelected()) {
                selected.add(item);
            }
        }
        notifyDataSetChanged();
        activity.updateActionModeTitle();
    }

    public void toggleSelection(int position)
    {
        FileItem item = getItem(position);
        item.setSelected(!item.isSelected());
        if (item.isSelected()) {
            selected.add(item);
        } else {
            // FileItem does not override equals, so removal matches this same object.
            selected.remove(item);
        }
        notifyDataSetChanged();
        activity.updateActionModeTitle();
    }

    /**
     * The selected items; the list follows later changes.
     */
    public List<FileItem> getSelectedItems()
    {
        return selected;
    }

    public int getSelectedCount()
    {
        return selected.size();
    }
}
