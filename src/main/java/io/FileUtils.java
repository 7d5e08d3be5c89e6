/*
 * Static file helpers for size labels, root and restriction checks, and folder creation.
 */
package io;

import java.io.File;
import java.util.Locale;

public final class FileUtils
{
    private static final String[] UNITS = {"B", "KB", "MB", "GB", "TB"};

    /**
     * Bytes in the largest unit that keeps the number at 1 or more, e.g. "1.5 MB".
     */
    public static String formatSize(long bytes)
    {
        double size = bytes;
        int unit = 0;
        // E.g. 1,572,864 bytes divides twice to 1.5 with unit MB; the cap stops at TB, so larger
        // sizes show as many TB.
        while (size >= 1024 && unit < UNITS.length - 1) {
            size /= 1024;
            unit++;
        }
        // Plain bytes print as a whole number, e.g. "1023 B"; Locale.US keeps the decimal point a
        // dot.
        return unit == 0 ? bytes + " B" : String.format(Locale.US, "%.1f %s", size, UNITS[unit]);
    }

    public static boolean isRoot(File file)
    {
        // Relies on getParentFile returning null only at the top of the path.
        return file.getParentFile() == null;
    }

    /**
     * True for what the app may not open: unreadable or missing files, and the folders of other
     * apps (Android/data, Android/obb).
     */
    public static boolean isRestricted(File file)
    {
        // The trailing separator lets the folders themselves match, e.g. ".../Android/data"
        // becomes ".../Android/data/".
        String path = file.getAbsolutePath() + File.separator;
        return !file.canRead() || path.contains("/Android/data/") || path.contains("/Android/obb/");
    }

    /**
     * Makes the folder name inside parent; false when the name is empty or nothing was made.
     */
    public static boolean createFolder(String parent, CharSequence name)
    {
        String folder = name == null ? "" : name.toString().trim();
        // mkdir makes one level only and returns false if the folder exists or the parent is
        // missing; the name is trimmed first.
        return !folder.isEmpty() && new File(parent, folder).mkdir();
    }
}
