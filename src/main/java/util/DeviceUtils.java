/*
 * Reads device state from the configuration, the sticky battery broadcast and the storage
 * permission. checkStoragePermission answers at once and starts the matching request when access
 * is missing, so the caller must check again after the user answers.
 */
package util;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.BatteryManager;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.symerel.shreddit.v1.view.BaseActivity;

public final class DeviceUtils
{
    public static boolean isLargeScreen(Context context)
    {
        // Masking keeps only the size bits, so large and extra large screens count as large, while
        // normal and small screens do not.
        int size = context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
        return size >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    /**
     * True when the device is on a charger.
     */
    public static boolean isCharging(Context context)
    {
        // Passing a null receiver returns the last battery broadcast without registering anything.
        Intent battery = context.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        // Any plug type counts; 0 means running on battery. A missing broadcast gives false.
        return battery != null && battery.getIntExtra(BatteryManager.EXTRA_PLUGGED, 0) != 0;
    }

    /**
     * True when the app may write the storages. When it may not, the permission is asked for: on
     * Android 11 and later through the all-files access page, before that by a permission request.
     */
    public static boolean checkStoragePermission(Context context)
    {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            if (Environment.isExternalStorageManager()) {
                return true;
            }
            // Without a BaseActivity nothing is launched, and false is still returned.
            if (context instanceof BaseActivity) {
                ((BaseActivity) context).activityResultLauncher.launch(new Intent(
                        Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, Uri.parse("package:" + context.getPackageName())));
            }
            return false;
        }
        String permission = Manifest.permission.WRITE_EXTERNAL_STORAGE;
        if (ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED) {
            return true;
        }
        if (context instanceof Activity) {
            // Request code 1 identifies the answer in the activity's permission callback. Without
            // an activity nothing is asked.
            ActivityCompat.requestPermissions((Activity) context, new String[]{permission}, 1);
        }
        return false;
    }
}
