/*
 * Lists the outcomes of a shredding job, each pairing a numeric code, a message string resource
 * and a result type from AppConstants.ResultTypes. The type alone decides presentation: success
 * types become a short Toast, and every other type becomes an alert dialog whose title getTitleRes
 * chooses. Messages are resolved through the application context each time they are requested.
 */
package com.symerel.shreddit.v1;

import theme.ThemeManager;

import res.StringRes;

import android.app.Activity;
import android.content.DialogInterface;
import android.util.Log;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

/**
 * Return codes for shredding jobs.
 *
 */
public enum ShredResult
{
    /**
     * SUCCESS and SUCC_DEVICE_SHRED appear as toasts. Every other constant opens a dialog.
     */
    UNKNOWN(-1, StringRes.result_unknown, AppConstants.ResultTypes.typeError),
    SUCCESS(0, StringRes.result_success, AppConstants.ResultTypes.typeSuccess),
    ACCESS_DENIED(1, StringRes.result_access_denied, AppConstants.ResultTypes.typeError),
    ERASER_FAILED(2, StringRes.result_eraser_failed, AppConstants.ResultTypes.typeError),
    FAILED(4, StringRes.result_failed, AppConstants.ResultTypes.typeError),
    INTERRUPTED(5, StringRes.result_interrupted, AppConstants.ResultTypes.typeInterrupted),
    DEVICE_LOCKED(6, StringRes.result_device_locked, AppConstants.ResultTypes.typeLocked),
    SUCC_DEVICE_SHRED(7, StringRes.result_device_shredded, AppConstants.ResultTypes.typeSuccess);

    private static final String TAG = ShredResult.class.getSimpleName();
    private final int code;
    private final int messageRes;
    private final int type;

    ShredResult(int code, int msgId, int type)
    {
        this.code = code;
        this.messageRes = msgId;
        this.type = type;
    }

    /**
     * Each of the four ResultTypes values has its own title. Any other type gives 0, and no
     * constant here uses such a type.
     */
    private int getTitleRes()
    {
        if (getType() == AppConstants.ResultTypes.typeInterrupted) {
            return StringRes.title_interrupted;
        } else if (getType() == AppConstants.ResultTypes.typeLocked) {
            return StringRes.title_locked;
        } else if (getType() == AppConstants.ResultTypes.typeError) {
            return StringRes.title_error;
        } else if (getType() == AppConstants.ResultTypes.typeSuccess) {
            return StringRes.title_success;
        } else {
            return 0;
        }
    }

    /**
     * The string is looked up on every call through App.getContext(), so it follows the current
     * locale.
     */
    public String getMessage()
    {
        return App.getContext().getString(this.messageRes);
    }

    public int getType()
    {
        return this.type;
    }

    /**
     * Show Toast or AlertDialog, depending on return code result type.
     */
    public void show(Activity activity)
    {
        showDialog(activity, getMessage());
    }

    /**
     * Any exception while building or showing the dialog is logged and not rethrown, so a failed
     * display never reaches the caller.
     */
    public void showDialog(Activity activity, String message)
    {
        if (getType() == AppConstants.ResultTypes.typeSuccess) {
            Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
        } else {
            try {
                new AlertDialog.Builder(activity, ThemeManager.getInstance().getDialogTheme())
                        .setTitle(getTitleRes())
                        .setMessage(message)
                        .setPositiveButton(android.R.string.ok,
                                new DialogInterface.OnClickListener()
                                {
                                    public void onClick(DialogInterface dialog, int id)
                                    {
                                        dialog.dismiss();
                                    }
                                }).show();
            } catch (Exception e) {
                Log.e(TAG, "> FATAL EXCEPTION: showPrompt() > ", e);
            }
        }
    }

    /**
     * ACCESS_DENIED, for example, prints as "1: " followed by its message.
     */
    public String toString()
    {
        return this.code + ": " + getMessage();
    }
}
