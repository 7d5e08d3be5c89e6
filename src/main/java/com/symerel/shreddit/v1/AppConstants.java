/*
 * Holds app-wide static values in nested abstract classes, grouped by use: URLs, result code
 * strings, a size, intent extra keys, drawer item ids and result types. MainActivity reads
 * ExtraKeys and MenuIds, and ShredResult reads ResultTypes to decide how a result is shown.
 */
package com.symerel.shreddit.v1;

public abstract class AppConstants
{
    public static abstract class Urls
    {
        public static String helpUrl = "https://help.example/android/help/en/";
        public static String iconsUrl = "https://icons8.com/icons";
    }

    public static abstract class ResultCodes
    {
        public static String sent = "SENT";
        public static String error = "ERROR";
        public static String errorSuffix = "_ERROR";
        public static String errTimeout = "ERR_TIMEOUT";
        public static String errIo = "ERR_IO";
    }

    public static abstract class MiscConstants
    {
        public static int miscValue = 365686;
    }

    public static abstract class SizeConstants
    {
        public static int iconSize = 96;
    }

    /**
     * MainActivity.onCreate reads selectedDeviceKey from the launch extras as a path string and
     * sessionKey as a serialized LaunchRequest.
     */
    public static abstract class ExtraKeys
    {
        public static String selectedDeviceKey = "SELECTED_DEVICE";
        public static String sessionKey = "SHREDDER_SESSION";
        public static String resumeFromTimeoutKey = "RESUME_FROM_TIMEOUT";
    }

    /**
     * Compared against drawer item ids in MainActivity.onNavigationItemSelected, so they must not
     * equal any other id checked there.
     */
    public static abstract class MenuIds
    {
        public static int firstDirItem = 164;
        public static int exitItem = 165;
        public static int secondDirItem = 166;
        public static int thirdDirItem = 167;
    }

    /**
     * ShredResult shows typeSuccess as a Toast. The other three types are shown as alert dialogs,
     * each with its own title.
     */
    public static abstract class ResultTypes
    {
        public static int typeSuccess = 1;
        public static int typeError = -1;
        public static int typeInterrupted = 0;
        public static int typeLocked = 2;
    }

    /**
     * 536870912 bytes is 512 × 1024 × 1024, that is 512 MiB.
     */
    public static long maxSizeBytes = 536870912L;
}
