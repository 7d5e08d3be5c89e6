/*
 * Static helpers for themed AlertDialogs: plain message dialogs, and a two-button question whose
 * answer goes to a Callback as a Result.
 */
package com.symerel.shreddit.v1.view;

import android.app.Activity;

import androidx.appcompat.app.AlertDialog;

import com.symerel.shreddit.v1.R;

import theme.ThemeManager;

public final class Dialogs
{
    public enum Result
    {
        POSITIVE, NEGATIVE
    }

    public interface Callback
    {
        void onResult(Result result);
    }

    /**
     * A dialog with a title, a message and OK.
     */
    public static void show(Activity activity, int title, int message)
    {
        // The OK button has no listener, so it only closes the dialog.
        new AlertDialog.Builder(activity, ThemeManager.getInstance().getDialogTheme())
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }

    /**
     * About the app.
     */
    public static void showAbout(Activity activity)
    {
        show(activity, R.string.app_name, R.string.about_text);
    }

    /**
     * Warns that the device is not on a charger; the answer goes to callback.
     */
    public static void confirmNotCharging(Activity activity, Callback callback)
    {
        // Only the two buttons report; closing the dialog with back or a touch outside never calls
        // the callback.
        new AlertDialog.Builder(activity, ThemeManager.getInstance().getDialogTheme())
                .setTitle(R.string.not_charging_title)
                .setMessage(R.string.not_charging_message)
                .setPositiveButton(R.string.go_on, (dialog, which) -> callback.onResult(Result.POSITIVE))
                .setNegativeButton(android.R.string.cancel, (dialog, which) -> callback.onResult(Result.NEGATIVE))
                .show();
    }
}
