/*
 * Starts a mail composer whose address comes from resources, or shows a toast when no app handles
 * it.
 */
package com.symerel.shreddit.v1.view;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import com.symerel.shreddit.v1.R;

import ui.Toaster;

public final class Feedback
{
    /**
     * Opens an e-mail to the developers.
     */
    public static void send(Activity activity)
    {
        // ACTION_SENDTO with a mailto URI limits the choice to mail apps; the subject also comes
        // from resources.
        Intent mail = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + activity.getString(R.string.feedback_address)));
        mail.putExtra(Intent.EXTRA_SUBJECT, activity.getString(R.string.feedback_subject));
        try {
            activity.startActivity(mail);
        } catch (ActivityNotFoundException e) {
            Toaster.show(R.string.no_app_found);
        }
    }
}
