/*
 * Robolectric tests that drive shredding from start to finish. Each test builds the storage
 * screen, the file browser or the progress screen, confirms through the real dialogs and bottom
 * sheet, and then checks the files on disk, the toast or result dialog, and the value from
 * Trial.a().b(). Jobs run off the main thread, so every test calls finishJob before reading any
 * result. finishJob keeps turning the main looper until Platform no longer reports a running job.
 * Each test starts from TestSupport.reset and a fresh fx tree made in setUp.
 */
package com.symerel.shreddit.v1;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;

import com.google.android.gms.ads.AdView;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.symerel.shreddit.v1.view.ProgressActivity;
import com.symerel.shreddit.v1.view.StorageActivity;

import M1.Trial;
import Q1.ActivityLifecycleHelper;
import S1.Platform;
import billing.BillingStandIn;
import fs.ExtFile;
import model.FileRoots;
import model.LaunchRequest;
import task.ShredTask;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ShredTest
{
    /**
     * The fx folder is made fresh for each test. Tests delete or change it, so it is rebuilt in
     * setUp rather than shared between tests.
     */
    private File fx;

    @Before
    public void setUp() throws Exception
    {
        // reset must run first because it rereads the storage roots and sets the preferences that
        // tree and the screens rely on.
        TestSupport.reset();
        fx = TestSupport.tree();
    }

    private static void finishJob()
    {
        // settle gives up after about 1000 rounds without failing. A job that hangs therefore lets
        // the test go on and fail on its later assertions instead of blocking.
        TestSupport.settle(() -> !Platform.isRunning());
    }

    /**
     * Opens MainActivity on dir through the selected-device extra added to the given intent, so a
     * caller can put more extras on the intent first. It then waits until the adapter lists at
     * least one entry, because the listing fills in after setup.
     */
    private MainActivity browse(File dir, Intent intent)
    {
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                intent.putExtra(AppConstants.ExtraKeys.selectedDeviceKey, dir.getPath())).setup().get();
        TestSupport.settle(() -> main.getAdapter().getCount() > 0);
        return main;
    }

    /**
     * Reads the title from the appcompat alert title view of the latest dialog. It throws if no
     * dialog was shown or the dialog has no such view.
     */
    private static String dialogTitle()
    {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return ((TextView) dialog.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString();
    }

    /**
     * Completes the shred bottom sheet. The shred button does nothing until the confirm switch is
     * on, as StorageActivityTest checks, so the switch is set first.
     */
    private static void sheetShred(StorageActivity activity)
    {
        BottomSheetDialog sheet = (BottomSheetDialog) ShadowDialog.getLatestDialog();
        ((SwitchMaterial) sheet.findViewById(R.id.sheet_confirm)).setChecked(true);
        sheet.findViewById(R.id.sheet_shred).performClick();
    }

    @Test
    public void storageShredOverwritesAndDeletesEverythingAndUsesAPass() throws Exception
    {
        // Creates a hard link beside the storage folder that shares a.txt's data. After fx is
        // deleted, the link's content shows whether the bytes were overwritten in place or only
        // unlinked.
        File link = new File(FileRoots.primary().getDir().getParentFile(), "link");
        Files.createLink(link.toPath(), new File(fx, "a.txt").toPath());
        StorageActivity activity = Robolectric.buildActivity(StorageActivity.class).setup().get();
        GridView grid = activity.findViewById(R.id.storage_grid);
        // The first storage cell is built by hand through the adapter and its shred control is
        // pressed. That control first raises the warning dialog, which the next line accepts.
        grid.getAdapter().getView(0, null, grid).findViewById(R.id.storage_shred).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the work posted by the positive button, so the bottom sheet is showing before
        // sheetShred looks for it.
        ShadowLooper.idleMainLooper();
        sheetShred(activity);
        // The job is already running as soon as the sheet is confirmed, before any looper turn.
        // The progress screen is started with a message naming the storage path.
        assertTrue(Platform.isRunning());
        Intent progress = shadowOf(activity).getNextStartedActivity();
        assertEquals(ProgressActivity.class.getName(), progress.getComponent().getClassName());
        assertEquals("Shredding " + FileRoots.primary().getPath(), progress.getStringExtra("message"));
        finishJob();
        assertFalse(fx.exists());
        assertTrue(FileRoots.primary().getDir().isDirectory());
        // The length is still five bytes, the length of "hello", but the content no longer reads
        // as that text. The shared data was therefore rewritten rather than just unlinked.
        assertEquals(5, link.length());
        assertNotEquals("hello", new String(Files.readAllBytes(link.toPath())));
        assertEquals("Storage shredded", ShadowToast.getTextOfLatestToast());
        // After a whole-storage shred, Trial.a().b() is 2, against 3 after the free-space wipe in
        // the next test.
        assertEquals(2, Trial.a().b());
    }

    @Test
    public void wipingFreeSpaceKeepsTheFilesAndUsesNoPass() throws Exception
    {
        StorageActivity activity = Robolectric.buildActivity(StorageActivity.class).setup().get();
        // Opens the sheet directly with true. The job it leads to leaves fx and its files in
        // place, as the assertions below check.
        com.symerel.shreddit.v1.view.StorageItemDialog.show(activity, true, FileRoots.primary());
        sheetShred(activity);
        finishJob();
        assertEquals("hello", new String(Files.readAllBytes(new File(fx, "a.txt").toPath())));
        // The storage root still holds only fx, so the wipe leaves no extra file behind.
        assertEquals(1, FileRoots.primary().getDir().list().length);
        assertEquals("Shredded", ShadowToast.getTextOfLatestToast());
        // Trial.a().b() stays at 3 here, unlike the 2 left by a whole-storage shred.
        assertEquals(3, Trial.a().b());
    }

    @Test
    public void shredThisFolderOnlyBelowAStorageRootThenListsTheParent()
    {
        // At the storage root the shred action is hidden. One level down, inside fx, it is
        // visible.
        MainActivity root = browse(FileRoots.primary().getDir(), new Intent());
        assertFalse(((Toolbar) root.findViewById(R.id.toolbar)).getMenu().findItem(R.id.action_shred).isVisible());
        MainActivity main = browse(fx, new Intent());
        assertTrue(((Toolbar) main.findViewById(R.id.toolbar)).getMenu().findItem(R.id.action_shred).isVisible());
        shadowOf(main).clickMenuItem(R.id.action_shred);
        // The confirmation quotes the free space, which reads 1.0 MB in this environment.
        assertTrue(TestSupport.dialogMessage().contains("1.0 MB of free space"));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        finishJob();
        assertFalse(fx.exists());
        assertEquals("Shredded", ShadowToast.getTextOfLatestToast());
        // Once fx is gone, the browser moves up to its parent, the storage root. settle waits for
        // that reload because it may land after the job's toast.
        TestSupport.settle(() -> main.getCurrentDir().equals(FileRoots.primary().getDir()));
        assertEquals(FileRoots.primary().getDir(), main.getCurrentDir());
    }

    @Test
    public void fabShredsOnlyTheSelectionAndEndsTheSelectionMode()
    {
        MainActivity main = browse(fx, new Intent());
        GridView grid = main.findViewById(R.id.file_grid);
        // A long click on position 2 starts selection mode with that item, and a click on position
        // 1 adds a second item. The assertion below shows these are a.txt and sub, because only
        // empty survives the FAB.
        grid.getOnItemLongClickListener().onItemLongClick(grid, null, 2, 0);
        shadowOf(grid).performItemClick(1);
        main.findViewById(R.id.fab).performClick();
        finishJob();
        assertEquals(List.of("empty"), List.of(fx.list()));
        // Finishing the job also ends the action mode.
        assertNull(main.getActionMode());
    }

    @Test
    @Config(qualifiers = "large")
    public void launchRequestOnALargeScreenResumesItsPayload()
    {
        // On the large layout, a LaunchRequest in the session extra is taken up at start. It
        // shreds only the named entries of its folder, so a.txt goes while sub/b.bin stays.
        ArrayList<String> payload = new ArrayList<>(List.of("a.txt"));
        browse(fx, new Intent().putExtra(AppConstants.ExtraKeys.sessionKey, new LaunchRequest(fx.getPath(), payload)));
        finishJob();
        assertFalse(new File(fx, "a.txt").exists());
        assertTrue(new File(fx, "sub/b.bin").exists());
    }

    @Test
    public void progressScreenShowsTheJobIgnoresBackAndClosesThroughTheExitDialog()
    {
        // The job is registered by hand with Platform.started, so the progress screen sees a
        // running job without any files being touched.
        ShredTask job = new ShredTask(Robolectric.buildActivity(StorageActivity.class).setup().get(), 1);
        Platform.started(job);
        ProgressActivity progress = Robolectric.buildActivity(ProgressActivity.class,
                new Intent().putExtra("title", "Title").putExtra("message", "Message")).setup().get();
        assertEquals("Title", ((TextView) progress.findViewById(R.id.progress_title)).getText().toString());
        assertEquals("Message", ((TextView) progress.findViewById(R.id.progress_message)).getText().toString());
        assertEquals("Ad", ((AdView) progress.findViewById(R.id.ad_view)).getText().toString());
        // Back is ignored while the job is marked running.
        progress.onBackPressed();
        assertFalse(progress.isFinishing());
        Platform.finished(job, false);
        // Closing after the job ended does not finish the screen at once. It first shows the
        // job-done dialog, and the screen finishes only after that dialog is dismissed and the
        // looper runs.
        ActivityLifecycleHelper.close();
        assertFalse(progress.isFinishing());
        assertEquals(progress.getString(R.string.job_done_message), TestSupport.dialogMessage());
        ShadowDialog.getLatestDialog().dismiss();
        ShadowLooper.idleMainLooper();
        assertTrue(progress.isFinishing());

        // When the purchase is set, a new progress screen finishes during its own setup.
        BillingStandIn.setPurchased(true);
        progress = Robolectric.buildActivity(ProgressActivity.class).setup().get();
        assertTrue(progress.isFinishing());
    }

    @Test
    public void resultsToastSuccessAndShowOtherTypesInTitledDialogs()
    {
        Activity activity = Robolectric.buildActivity(StorageActivity.class).setup().get();
        // SUCCESS shows as a toast. Every other result opens a dialog whose title comes from the
        // table and whose message is the result's getMessage.
        ShredResult.SUCCESS.show(activity);
        assertEquals("Shredded", ShadowToast.getTextOfLatestToast());
        String[][] expected = {{"ACCESS_DENIED", "Error"}, {"INTERRUPTED", "Interrupted"}, {"DEVICE_LOCKED", "Locked"}};
        for (String[] pair : expected) {
            ShredResult result = ShredResult.valueOf(pair[0]);
            result.show(activity);
            assertEquals(pair[1], dialogTitle());
            assertEquals(result.getMessage(), TestSupport.dialogMessage());
        }
        // toString puts a code in front of the message, and that code is 0 for SUCCESS.
        assertEquals("0: Shredded", ShredResult.SUCCESS.toString());
    }

    @Test
    public void unwritableTargetIsDeniedALeftFileFailsAndACancelledJobIsInterrupted() throws Exception
    {
        MainActivity main = browse(fx, new Intent());
        // A path that does not exist gives the access-denied result in a dialog titled "Error".
        new ShredTask(main, 1).execute(new ExtFile("/no/such/folder"));
        finishJob();
        assertEquals("Error", dialogTitle());
        assertEquals(main.getString(R.string.result_access_denied), TestSupport.dialogMessage());

        // A name that is no valid text cannot be reached by the app, whoever runs it.
        File sub = new File(fx, "sub");
        // Runs touch through sh inside sub and waits for it, so the extra file exists before the
        // job starts.
        new ProcessBuilder("sh", "-c", "touch \"$(printf '\\377')\"").directory(sub).start().waitFor();
        // The job removes b.bin but leaves that one entry behind, so sub stays non-empty and the
        // result is the failed one.
        new ShredTask(main, 1).execute(new ExtFile(sub.getPath()));
        finishJob();
        assertEquals(main.getString(R.string.result_failed), TestSupport.dialogMessage());
        assertEquals(1, sub.list().length);
        assertFalse(new File(sub, "b.bin").exists());

        // The wipe size is raised from the reset value of 1 before this job, so the cancel right
        // after execute meets a job that is still running. The result is then shown as
        // Interrupted.
        TestSupport.setPref("shred.wipeSize", "512");
        ShredTask job = new ShredTask(main, 1);
        job.execute(new ExtFile(new File(fx, "sub").getPath()));
        job.cancel();
        finishJob();
        assertEquals("Interrupted", dialogTitle());
    }

    @Test
    public void lockStopsAStorageJobAndUnlockResumesItOnceAndAPaidJobUsesNoPass()
    {
        // The user is marked as paid, and a wipe size of 512 keeps the job running long enough for
        // the screen-off broadcast to stop it with the Locked result.
        BillingStandIn.setPurchased(true);
        TestSupport.setPref("shred.wipeSize", "512");
        ActivityController<StorageActivity> controller = Robolectric.buildActivity(StorageActivity.class).setup();
        StorageActivity activity = controller.get();
        new ShredTask(activity, FileRoots.primary().getPath(), false).execute(new ExtFile(FileRoots.primary().getPath()));
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        finishJob();
        assertEquals("Locked", dialogTitle());
        // Unlocking, sent as the user-present broadcast, starts an activity whose action is the
        // resume key.
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(Intent.ACTION_USER_PRESENT));
        ShadowLooper.idleMainLooper();
        Intent resume = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(AppConstants.ExtraKeys.resumeFromTimeoutKey, resume.getAction());
        // The wipe size goes back to 1 so the resumed job ends quickly.
        TestSupport.setPref("shred.wipeSize", "1");
        shadowOf(activity).clearNextStartedActivities();
        // Handing the resume intent to the open screen restarts the job and clears the intent's
        // action. The same intent therefore cannot start the job a second time.
        controller.newIntent(resume);
        assertTrue(Platform.isRunning());
        assertNull(activity.getIntent().getAction());
        finishJob();
        assertEquals("Storage shredded", ShadowToast.getTextOfLatestToast());
        // The paid job leaves Trial.a().b() at 3.
        assertEquals(3, Trial.a().b());
        // A second resume intent, with nothing left to resume, starts no job.
        controller.newIntent(new Intent(AppConstants.ExtraKeys.resumeFromTimeoutKey));
        assertFalse(Platform.isRunning());
    }
}
