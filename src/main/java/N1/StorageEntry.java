/*
 * Value holder for one storage root. Space and writability are read from the file system on every
 * call and never cached.
 */
package N1;

import fs.ExtFile;

/**
 * One mounted storage: its root folder and label.
 */
public class StorageEntry
{
    private final ExtFile dir;
    private final String label;

    public StorageEntry(ExtFile dir, String label)
    {
        this.dir = dir;
        this.label = label;
    }

    /**
     * The root's path.
     */
    public String getPath()
    {
        return dir.getAbsolutePath();
    }

    public ExtFile getDir()
    {
        return dir;
    }

    /**
     * Total bytes.
     */
    public long getTotalSpace()
    {
        return dir.getTotalSpace();
    }

    /**
     * Free bytes.
     */
    public long getFreeSpace()
    {
        // Usable space is what this app may write, which can be less than the raw free space.
        return dir.getUsableSpace();
    }

    public String getLabel()
    {
        return label;
    }

    /**
     * True when the storage cannot be written.
     */
    public boolean isReadOnly()
    {
        return !dir.canWrite();
    }

    /**
     * True when the entry names a storage that is there.
     */
    public static boolean isAvailable(StorageEntry entry)
    {
        // Static so that callers can pass null; a removed storage whose folder no longer exists
        // counts as not available.
        return entry != null && entry.dir.isDirectory();
    }

    /**
     * True when less than one percent of the storage is free.
     */
    public static boolean isFull(StorageEntry entry)
    {
        // Integer division sets the threshold: a total of 64,000,000,000 gives 640,000,000, so
        // 500,000,000 free counts as full; a total under 100 bytes gives 0 and is never full.
        return isAvailable(entry) && entry.getFreeSpace() < entry.getTotalSpace() / 100;
    }

    @Override
    public String toString()
    {
        return label + " (" + getPath() + ")";
    }
}
