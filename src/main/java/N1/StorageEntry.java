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
    public String c()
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
    public long e()
    {
        return dir.getTotalSpace();
    }

    /**
     * Free bytes.
     */
    public long f()
    {
        return dir.getUsableSpace();
    }

    public String j()
    {
        return label;
    }

    /**
     * True when the storage cannot be written.
     */
    public boolean m()
    {
        return !dir.canWrite();
    }

    /**
     * True when the entry names a storage that is there.
     */
    public static boolean b(StorageEntry entry)
    {
        return entry != null && entry.dir.isDirectory();
    }

    /**
     * True when less than one percent of the storage is free.
     */
    public static boolean k(StorageEntry entry)
    {
        return b(entry) && entry.f() < entry.e() / 100;
    }

    @Override
    public String toString()
    {
        return label + " (" + c() + ")";
    }
}
