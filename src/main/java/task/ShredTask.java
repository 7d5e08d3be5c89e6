/*
 * Runs a shred job on one shared background thread and reports the outcome on the main thread.
 * execute stores the targets, opens the progress screen and, for storage jobs, listens for the
 * screen turning off, then queues run. run checks that every target is writable, shreds through
 * shred, overwrite and fill, wipes free space, and returns a ShredResult that finish shows. cancel
 * and the screen-off receiver only set volatile flags, which fill checks before each block, so a
 * stop surfaces as InterruptedIOException. resume builds a fresh task with the same settings
 * instead of rerunning this one.
 */
package task;

import M1.Premium;
import M1.Trial;

import Q1.ActivityLifecycleHelper;

import S1.Platform;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.symerel.shreddit.v1.AppConstants;
import com.symerel.shreddit.v1.MainActivity;
import com.symerel.shreddit.v1.R;
import com.symerel.shreddit.v1.ShredResult;
import com.symerel.shreddit.v1.view.ProgressActivity;

import fs.ExtFile;
import util.Prefs;

import java.io.File;
import java.io.IOException;
import java.io.InterruptedIOException;
import java.io.RandomAccessFile;
import java.nio.file.Files;
import java.security.SecureRandom;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * A shred job: every writable file under the targets is overwritten with random bytes and
 * deleted, then free space is wiped with a temporary file of random bytes. The progress screen
 * shows while it runs; the result is shown on the screen that started it.
 */
public class ShredTask
{
    /**
     * The executor is static and single-threaded, so jobs from all instances run one at a time, in
     * the order they were queued.
     */
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();
    /**
     * 65536 bytes: the size of each random block written, and the step at which cancellation is
     * checked.
     */
    private static final int CHUNK = 64 * 1024;

    private final Activity activity;
    private final int passes;
    private final String storagePath;
    private final boolean freeSpaceOnly;
    private final SecureRandom random = new SecureRandom();
    /**
     * Set by execute and read by run and resume; it is null until execute has been called.
     */
    private ExtFile[] targets;
    private BroadcastReceiver lockReceiver;
    /**
     * These are volatile because cancel and the screen-off receiver write them on the main thread
     * while run reads them on the executor thread.
     */
    private volatile boolean cancelled;
    private volatile boolean locked;
    /**
     * Set when any file or folder stays on disk. It is touched only on the executor thread, and it
     * turns an otherwise finished job into FAILED.
     */
    private boolean left;

    /**
     * A job on folders or files, each file overwritten passes times.
     */
    public ShredTask(Activity activity, int passes)
    {
        // With no storage path, the targets themselves are deleted and free space is wiped in the
        // first target's parent folder.
        this(activity, passes, null, false);
    }

    /**
     * A job on the storage at path; with alternateText only its free space is wiped.
     */
    public ShredTask(Activity activity, String path, boolean alternateText)
    {
        // Passes are read from the settings when the task is built. The storage path's contents
        // are shredded but its root is kept, because run passes deleteSelf false.
        this(activity, Prefs.getShredOptions(), path, alternateText);
    }

    private ShredTask(Activity activity, int passes, String storagePath, boolean freeSpaceOnly)
    {
        this.activity = activity;
        this.passes = passes;
        this.storagePath = storagePath;
        this.freeSpaceOnly = freeSpaceOnly;
    }

    public void execute(ExtFile... targets)
    {
        this.targets = targets;
        Platform.started(this);
        // TextUtils.join uses each target's toString, so the message lists the targets separated
        // by commas.
        activity.startActivity(new Intent(activity, ProgressActivity.class)
                .putExtra("title", activity.getString(R.string.progress_title))
                .putExtra("message", activity.getString(R.string.progress_message, TextUtils.join(", ", targets))));
        // Only storage jobs listen for the screen going off. locked is set before cancel, so run
        // reports DEVICE_LOCKED rather than INTERRUPTED. The receiver sits on the application
        // context, and finish unregisters it there.
        if (storagePath != null) {
            lockReceiver = new BroadcastReceiver()
            {
                @Override
                public void onReceive(Context context, Intent intent)
                {
                    locked = true;
                    cancel();
                }
            };
            activity.getApplicationContext().registerReceiver(lockReceiver, new IntentFilter(Intent.ACTION_SCREEN_OFF));
        }
        Handler main = new Handler(Looper.getMainLooper());
        // run executes on the shared thread. Its result is posted back so that finish touches the
        // activity on the main thread.
        EXECUTOR.execute(() -> {
            ShredResult result = run();
            main.post(() -> finish(result));
        });
    }

    /**
     * Stops the job at the next block it writes.
     */
    public void cancel()
    {
        // Nothing is rolled back: files already deleted stay deleted.
        cancelled = true;
    }

    /**
     * Runs the same job again, for the given screen.
     */
    public void resume(Activity on)
    {
        // Reuses this task's passes, storage path, mode and targets, so execute must have run
        // first. This instance is left unchanged.
        new ShredTask(on, passes, storagePath, freeSpaceOnly).execute(targets);
    }

    ShredResult run()
    {
        // Every target is checked before any is touched, so one unwritable target returns
        // ACCESS_DENIED with nothing written.
        for (ExtFile target : targets) {
            if (!target.canWrite()) {
                return ShredResult.ACCESS_DENIED;
            }
        }
        try {
            if (!freeSpaceOnly) {
                for (ExtFile target : targets) {
                    // deleteSelf is false for storage jobs, so the storage root survives while
                    // everything inside it is shredded.
                    shred(target, storagePath == null);
                }
            }
        } catch (InterruptedIOException e) {
            // InterruptedIOException extends IOException, so it must be caught first. locked tells
            // a screen-off stop apart from a cancel.
            return locked ? ShredResult.DEVICE_LOCKED : ShredResult.INTERRUPTED;
        } catch (IOException e) {
            // Any other write or sync error while shredding gives FAILED, and free space is never
            // touched.
            return ShredResult.FAILED;
        }
        try {
            // Free space is wiped even after left was set, and also when freeSpaceOnly skipped
            // shredding. Example: a storage job with alternateText true only wipes storagePath and
            // returns SUCCESS.
            wipeFreeSpace(storagePath != null ? new File(storagePath) : targets[0].getParentFile());
        } catch (InterruptedIOException e) {
            return locked ? ShredResult.DEVICE_LOCKED : ShredResult.INTERRUPTED;
        } catch (IOException e) {
            // A failure in this phase gives ERASER_FAILED, kept apart from the FAILED of the
            // shredding phase.
            return ShredResult.ERASER_FAILED;
        }
        // left is checked only after the wipe, so leftover files still get free space wiped, but
        // the job ends as FAILED.
        if (left) {
            return ShredResult.FAILED;
        }
        // Only a full storage shred reports SUCC_DEVICE_SHRED; file jobs and free-space-only jobs
        // report SUCCESS.
        return storagePath != null && !freeSpaceOnly ? ShredResult.SUCC_DEVICE_SHRED : ShredResult.SUCCESS;
    }

    /**
     * Files that cannot be written are left, and so is a folder that still holds them; the job
     * goes on and ends as failed.
     */
    private void shred(File file, boolean deleteSelf) throws IOException
    {
        // A link is removed itself and never followed, so whatever it points to is neither
        // overwritten nor walked.
        if (Files.isSymbolicLink(file.toPath())) {
            file.delete();
            return;
        }
        if (file.isDirectory()) {
            // An unreadable folder yields null and is treated as empty; its own delete then fails
            // and sets left.
            File[] children = file.listFiles();
            for (File child : children == null ? new File[0] : children) {
                shred(child, true);
            }
            // A folder is deleted only after its children. One that still holds anything fails to
            // delete and sets left.
            if (deleteSelf && !file.delete()) {
                left = true;
            }
        } else if (file.canWrite()) {
            overwrite(file);
            // A failed delete after overwriting still counts as left, though the contents have
            // already been overwritten.
            left |= !file.delete();
        } else {
            left = true;
        }
    }

    private void overwrite(File file) throws IOException
    {
        // Length is read once, and every pass rewrites exactly these bytes from offset 0 in rw
        // mode, so the size never changes. With passes at 0 nothing is written, but shred still
        // deletes the file.
        long length = file.length();
        try (RandomAccessFile out = new RandomAccessFile(file, "rw")) {
            for (int pass = 0; pass < passes; pass++) {
                fill(out, length);
            }
        }
    }

    /**
     * Writes length random bytes from the start of out and syncs them to the device.
     */
    private void fill(RandomAccessFile out, long length) throws IOException
    {
        byte[] buffer = new byte[CHUNK];
        out.seek(0);
        // Example: a length of 150000 writes 65536, 65536 and 18928 bytes. A length of 0 writes
        // nothing but still syncs. Fresh random bytes fill the buffer for every block.
        for (long done = 0; done < length; done += CHUNK) {
            checkCancelled();
            random.nextBytes(buffer);
            out.write(buffer, 0, (int) Math.min(CHUNK, length - done));
        }
        // The sync pushes the pass to the device before the next pass or the delete.
        out.getFD().sync();
    }

    /**
     * Fills the wipe size, at most AppConstants.maxSizeBytes and the free space, with random
     * bytes in a temporary file inside dir, then deletes it.
     */
    private void wipeFreeSpace(File dir) throws IOException
    {
        // Example: a 16 MB setting is 16777216 bytes; with 10485760 usable bytes the file is
        // 10485760 bytes. The size is also capped by AppConstants.maxSizeBytes.
        long size = Math.min(Math.min(Prefs.getWipeSize(), AppConstants.maxSizeBytes), dir.getUsableSpace());
        // If the temporary file cannot be created, IOException is thrown and run reports
        // ERASER_FAILED.
        File wipe = File.createTempFile("wipe", ".tmp", dir);
        try (RandomAccessFile out = new RandomAccessFile(wipe, "rw")) {
            fill(out, size);
        } finally {
            // Deletion is attempted on success, cancel and error alike.
            wipe.delete();
        }
    }

    private void checkCancelled() throws InterruptedIOException
    {
        if (cancelled) {
            throw new InterruptedIOException();
        }
    }

    private void finish(ShredResult result)
    {
        // This is null for file jobs, which never registered a receiver.
        if (lockReceiver != null) {
            activity.getApplicationContext().unregisterReceiver(lockReceiver);
        }
        // Platform.finished is told whether the stop came from the screen turning off.
        Platform.finished(this, result == ShredResult.DEVICE_LOCKED);
        ActivityLifecycleHelper.close();
        // Only a full storage shred with Premium.f(activity) false calls Trial.a().c().
        if (result == ShredResult.SUCC_DEVICE_SHRED && !Premium.f(activity)) {
            Trial.a().c();
        }
        result.show(activity);
        // On the browser, selection mode is left and the current folder is listed again, so the
        // grid reflects what was deleted.
        if (activity instanceof MainActivity) {
            MainActivity main = (MainActivity) activity;
            main.setSelectionMode(false);
            main.listDirectory(main.getCurrentDir());
        }
    }
}
