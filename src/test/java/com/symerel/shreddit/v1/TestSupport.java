/*
 * Shared helpers for the Robolectric tests. reset returns the app to a known state, and tree
 * builds the fx fixture on the primary storage, so reset must run before it. settle turns the main
 * looper while background jobs run, and dialogMessage reads the text of the dialog in front.
 */
package com.symerel.shreddit.v1;

import android.app.AppOpsManager;
import android.app.Dialog;
import android.os.Binder;
import android.preference.PreferenceManager;
import android.widget.TextView;

import billing.BillingStandIn;
import model.FileRoots;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.function.BooleanSupplier;

import static org.robolectric.Shadows.shadowOf;

/** Shared steps of the tests. */
public final class TestSupport
{
    /** A new app: storages read again, unpaid, small wipes, storage access granted. */
    public static void reset()
    {
        // Rebuilds the storage entries and roots so that storage state from an earlier test is not
        // reused.
        FileRoots.getEntries(true);
        FileRoots.updateRoots();
        BillingStandIn.setPurchased(false);
        // The preference is stored as a string, and a value of 1 keeps jobs short.
        setPref("shred.wipeSize", "1");
        ShadowEnvironment.addExternalDir("storage");
    }

    public static void setPref(String key, String value)
    {
        // commit writes synchronously, so the value is in place before the next line reads it.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putString(key, value).commit();
    }

    public static void denyStorageAccess()
    {
        // Sets the all-files-access operation to errored for the app's uid. The storage screen
        // then treats storage access as not granted.
        shadowOf((AppOpsManager) RuntimeEnvironment.getApplication().getSystemService(AppOpsManager.class))
                .setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, Binder.getCallingUid(),
                        RuntimeEnvironment.getApplication().getPackageName(), AppOpsManager.MODE_ERRORED);
    }

    /** Runs the main looper until done holds, while background work goes on. */
    public static void settle(BooleanSupplier done)
    {
        // Runs at most 1000 rounds with a 5 ms sleep each, roughly five seconds plus looper time.
        // On timeout it returns without failing, leaving the caller's assertions to decide.
        for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        // One last idle runs anything posted after done became true, such as the toast or dialog
        // of a finished job.
        ShadowLooper.idleMainLooper();
    }

    /** fx/ on the primary storage: a.txt, empty/, sub/b.bin. */
    public static File tree() throws IOException
    {
        File root = new File(FileRoots.primary().getDir(), "fx");
        new File(root, "empty").mkdirs();
        new File(root, "sub").mkdirs();
        Files.write(new File(root, "a.txt").toPath(), "hello".getBytes());
        // Writes 5000 zero bytes, giving b.bin a size for a job to overwrite.
        Files.write(new File(root, "sub/b.bin").toPath(), new byte[5000]);
        return root;
    }

    /** The message of the dialog in front, or null. */
    public static String dialogMessage()
    {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Returns null when no dialog is showing or the dialog lacks android.R.id.message, as a
        // bottom sheet does.
        TextView message = dialog == null || !dialog.isShowing() ? null : dialog.findViewById(android.R.id.message);
        return message == null ? null : message.getText().toString();
    }
}
