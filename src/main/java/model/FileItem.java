/*
 * Wraps one path as an ExtFile with a mutable selection flag that FileAdapter reads and sets.
 */
package model;

import fs.ExtFile;

import java.util.List;

/**
 * One entry of a listing, with its selection state.
 */
public class FileItem
{
    private final ExtFile file;
    private boolean selected;

    public FileItem(String path)
    {
        this.file = new ExtFile(path);
    }

    public ExtFile getFile()
    {
        return file;
    }

    public boolean isSelected()
    {
        return selected;
    }

    public void setSelected(boolean selected)
    {
        this.selected = selected;
    }

    /**
     * Position of the entry with the same path, or -1.
     */
    public static int indexOf(List entries, FileItem item)
    {
        for (int i = 0; i < entries.size(); i++) {
            // File.equals compares paths, not identity, so a new FileItem for the same path is
            // found; the selection flag plays no part.
            if (((FileItem) entries.get(i)).getFile().equals(item.getFile())) {
                return i;
            }
        }
        return -1;
    }
}
