/*
 * Gives the public Downloads, DCIM and Documents folders as ExtFile values; each call builds a new
 * object and does not check that the folder exists.
 */
package res;

import android.os.Environment;

import fs.ExtFile;

/**
 * The standard folders the browser's drawer opens.
 */
public final class StorageRoots
{
    private static ExtFile folder(String type)
    {
        // Built again from the path because the system returns a plain File.
        return new ExtFile(Environment.getExternalStoragePublicDirectory(type).getPath());
    }

    public static ExtFile firstDir()
    {
        return folder(Environment.DIRECTORY_DOWNLOADS);
    }

    public static ExtFile secondDir()
    {
        return folder(Environment.DIRECTORY_DCIM);
    }

    public static ExtFile thirdDir()
    {
        return folder(Environment.DIRECTORY_DOCUMENTS);
    }
}
