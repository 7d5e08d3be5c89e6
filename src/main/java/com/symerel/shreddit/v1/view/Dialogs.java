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
     * About the app.
     */
    public static void f(Activity activity)
    {
        new AlertDialog.Builder(activity, ThemeManager.getInstance().getDialogTheme())
                .setTitle(R.string.app_name)
                .setMessage(R.string.about_text)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }

    /**
     * Warns that the device is not on a charger; the answer goes to callback.
     */
    public static void g(Activity activity, Callback callback)
    {
        new AlertDialog.Builder(activity, ThemeManager.getInstance().getDialogTheme())
                .setTitle(R.string.not_charging_title)
                .setMessage(R.string.not_charging_message)
                .setPositiveButton(R.string.go_on, (dialog, which) -> callback.onResult(Result.POSITIVE))
                .setNegativeButton(android.R.string.cancel, (dialog, which) -> callback.onResult(Result.NEGATIVE))
                .show();
    }
}
