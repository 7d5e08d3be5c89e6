/*
 * Holds a directory's FileItem list and a flag that says whether the list was cut short; the list
 * is stored as passed.
 */
package model;

import java.util.List;

/**
 * The entries of one directory; truncated when it held more than a listing shows.
 */
public class DirListing
{
    private final List<FileItem> items;
    private final boolean truncated;

    public DirListing(List<FileItem> items, boolean truncated)
    {
        this.items = items;
        this.truncated = truncated;
    }

    public List<FileItem> getItems()
    {
        return items;
    }

    public boolean isTruncated()
    {
        return truncated;
    }
}
