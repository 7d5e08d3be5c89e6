/*
 * Fills each storage grid cell from a StorageEntry and wires its two buttons back to the hosting
 * StorageActivity, which must be the adapter's context. A recycled cell is rebound in full, so
 * nothing from an earlier entry carries over.
 */
package B1;

import N1.StorageEntry;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.symerel.shreddit.v1.R;
import com.symerel.shreddit.v1.view.StorageActivity;

import io.FileUtils;

import java.util.List;

/**
 * A grid cell a storage: label, free and total space, and its two shred controls.
 */
public class StorageAdapter extends ArrayAdapter<StorageEntry>
{
    public StorageAdapter(Context context, List<StorageEntry> entries)
    {
        // Resource id 0 is passed because getView inflates storage_cell itself and never uses
        // ArrayAdapter's default view.
        super(context, 0, entries);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        View cell = convertView != null ? convertView
                : LayoutInflater.from(getContext()).inflate(R.layout.storage_cell, parent, false);
        StorageEntry entry = getItem(position);
        ((TextView) cell.findViewById(R.id.storage_label)).setText(entry.getLabel());
        ((TextView) cell.findViewById(R.id.storage_space)).setText(getContext().getString(
                R.string.storage_space, FileUtils.formatSize(entry.getFreeSpace()), FileUtils.formatSize(entry.getTotalSpace())));
        // This cast throws ClassCastException if the adapter was built with any other kind of
        // context.
        StorageActivity activity = (StorageActivity) getContext();
        // Listeners are set again on every bind so a recycled cell acts on its current entry;
        // false selects the shred action and true the wipe action.
        cell.findViewById(R.id.storage_shred).setOnClickListener(v -> activity.confirmStorage(entry, false));
        cell.findViewById(R.id.storage_wipe).setOnClickListener(v -> activity.confirmStorage(entry, true));
        return cell;
    }
}
