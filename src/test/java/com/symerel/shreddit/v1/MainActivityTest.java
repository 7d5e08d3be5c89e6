/*
 * Robolectric tests that drive the file browser through its intents, menus, grid, path box, drawer
 * and selection mode, and check what it lists and starts. Each test resets the shared test state
 * and builds a fresh folder tree fx, then opens the screen with open(). Listing runs in the
 * background, so every step that changes folder is followed by settle or waitFor, which poll until
 * the path box shows the expected folder with a trailing separator. Items are addressed by name
 * and mapped to grid positions through the adapter's order.
 */
package com.symerel.shreddit.v1;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.GridView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.navigation.NavigationView;

import adapter.FileAdapter;
import model.FileRoots;
import res.StorageRoots;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest
{
    private File fx;
    private MainActivity activity;

    @Before
    public void setUp() throws Exception
    {
        TestSupport.reset();
        // The tests expect fx to hold folders empty and sub and a file a.txt containing hello,
        // with b.bin inside sub.
        fx = TestSupport.tree();
    }

    private MainActivity open(Intent intent)
    {
        // setup drives the activity through creation to a visible, resumed state, and settle then
        // waits for the first listing.
        activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        settle();
        return activity;
    }

    private MainActivity open(File dir)
    {
        // The folder is passed as a path string under the selected-device extra.
        return open(new Intent().putExtra(AppConstants.ExtraKeys.selectedDeviceKey, dir.getPath()));
    }

    private void settle()
    {
        // The folder has finished loading once the box shows the current path plus a separator; a
        // folder /x is matched by the text /x/.
        TestSupport.settle(() -> path().equals(activity.getCurrentDir().getPath() + File.separator));
    }

    private String path()
    {
        return ((AutoCompleteTextView) activity.findViewById(R.id.path_input)).getText().toString();
    }

    private List<String> names()
    {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < activity.getAdapter().getCount(); i++) {
            names.add(activity.getAdapter().getItem(i).getFile().getName());
        }
        return names;
    }

    private android.view.Menu menu()
    {
        return ((androidx.appcompat.widget.Toolbar) activity.findViewById(R.id.toolbar)).getMenu();
    }

    private GridView grid()
    {
        return activity.findViewById(R.id.file_grid);
    }

    private void tap(String name)
    {
        // A name that is not listed maps to index -1.
        shadowOf(grid()).performItemClick(names().indexOf(name));
        settle();
    }

    private boolean longPress(String name)
    {
        // Calls the listener directly, with a null view and id 0. It returns whether the press was
        // consumed.
        return grid().getOnItemLongClickListener().onItemLongClick(grid(), null, names().indexOf(name), 0);
    }

    private void waitFor(String dir)
    {
        TestSupport.settle(() -> path().equals(dir + File.separator));
    }

    @Test
    public void opensAtTheSelectedPathWithFoldersFirst()
    {
        open(fx);
        // The expected text is the folder path followed by /.
        assertEquals(fx.getPath() + "/", path());
        // Folders come before files, so empty and sub precede a.txt.
        assertEquals(List.of("empty", "sub", "a.txt"), names());
    }

    @Test
    public void folderExtraSavedDirAndStartSettingChooseTheStart()
    {
        // The FOLDER extra opens sub directly.
        open(new Intent().putExtra("com.symerel.shreddit.v1.extra.FOLDER", new File(fx, "sub").getPath()));
        assertEquals(List.of("b.bin"), names());
        Bundle saved = new Bundle();
        saved.putSerializable("current-dir", fx.getPath());
        // A new activity is built from the saved bundle, and its current-dir string decides where
        // it starts.
        activity = Robolectric.buildActivity(MainActivity.class).setup(saved).get();
        settle();
        assertEquals(fx.getPath() + "/", path());
        // With no extra, the homeDir setting picks the start folder.
        TestSupport.setPref("homeDir", new File(fx, "empty").getPath());
        open(new Intent());
        assertEquals(new File(fx, "empty").getPath() + "/", path());
        // A FOLDER extra naming no folder is ignored, and homeDir still decides.
        open(new Intent().putExtra("com.symerel.shreddit.v1.extra.FOLDER", "/no/such/folder"));
        assertEquals(new File(fx, "empty").getPath() + "/", path());
    }

    @Test
    public void tappingAFolderOpensItAndBackGoesUpUntilTheStorageRoot()
    {
        open(new File(fx, "sub"));
        // Back from sub goes up to fx instead of finishing.
        activity.onBackPressed();
        waitFor(fx.getPath());
        // Going up selects the folder just left: sub is at position 1 of empty, sub, a.txt.
        assertEquals(1, grid().getSelectedItemPosition());
        tap("sub");
        assertEquals(List.of("b.bin"), names());
        activity.onBackPressed();
        waitFor(fx.getPath());
        activity.onBackPressed();
        // One more back reaches the primary storage root with the screen still open; the back
        // after that finishes it.
        waitFor(FileRoots.primary().getPath());
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void upMenuItemAndHomeGoUpWhenBackFinishes()
    {
        // With ui.backUp false, back finishes at once and going up is left to the menu item and
        // home.
        android.preference.PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
                .edit().putBoolean("ui.backUp", false).commit();
        open(new File(fx, "sub"));
        // The up item is shown because back no longer goes up.
        assertTrue(menu().findItem(R.id.action_up).isVisible());
        shadowOf(activity).clickMenuItem(R.id.action_up);
        waitFor(fx.getPath());
        shadowOf(activity).clickMenuItem(android.R.id.home);
        waitFor(FileRoots.primary().getPath());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void tappingAFileOffersViewersOrSaysNoneAndRestrictedGetsADialog() throws Exception
    {
        // Android/data is created so that the restricted case can be tapped.
        new File(fx, "Android/data").mkdirs();
        open(fx);
        tap("a.txt");
        // The tap starts a chooser that wraps the view intent.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        Intent view = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("content", view.getData().getScheme());
        // The view intent grants read access, and its content URI reads back the file's bytes.
        assertNotEquals(0, view.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION);
        assertEquals("hello", new String(activity.getContentResolver().openInputStream(view.getData()).readAllBytes()));
        assertEquals("text/plain", view.getType());
        // From here on, an intent no activity can handle fails, so the next tap shows the no-app
        // toast.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        tap("a.txt");
        assertEquals("No app can open this", ShadowToast.getTextOfLatestToast());
        open(new File(fx, "Android"));
        tap("data");
        // Tapping the restricted folder shows a dialog instead of opening it.
        assertEquals("data cannot be opened by this app", TestSupport.dialogMessage());
    }

    @Test
    public void typedPathOpensOnGo()
    {
        open(fx);
        AutoCompleteTextView box = activity.findViewById(R.id.path_input);
        box.setText(new File(fx, "sub").getPath());
        // Only the Go action opens the typed path.
        box.onEditorAction(EditorInfo.IME_ACTION_GO);
        waitFor(new File(fx, "sub").getPath());
        box.setText("/no/such/folder");
        box.onEditorAction(EditorInfo.IME_ACTION_GO);
        // A path that is not a folder leaves the listing and shows a toast.
        assertEquals("No such folder", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void refreshAndReloadListAgain() throws Exception
    {
        open(fx);
        new File(fx, "b.txt").createNewFile();
        // Refresh and reload both list the folder again and pick up files made since it was
        // opened.
        shadowOf(activity).clickMenuItem(R.id.action_refresh);
        TestSupport.settle(() -> names().contains("b.txt"));
        assertTrue(names().contains("b.txt"));
        new File(fx, "c.txt").createNewFile();
        shadowOf(activity).clickMenuItem(R.id.action_reload);
        TestSupport.settle(() -> names().contains("c.txt"));
        assertTrue(names().contains("c.txt"));
    }

    @Test
    public void newFolderIsMadeAndListedButAnEmptyNameMakesNothing()
    {
        open(fx);
        shadowOf(activity).clickMenuItem(R.id.action_new_folder);
        android.app.AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) shadowOf(dialog).getView()).setText("made");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The new folder shows up after the background listing completes.
        TestSupport.settle(() -> names().contains("made"));
        assertTrue(new File(fx, "made").isDirectory());
        shadowOf(activity).clickMenuItem(R.id.action_new_folder);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // fx still holds empty, sub, a.txt and made: the blank name created no fifth entry.
        assertEquals(4, fx.list().length);
    }

    @Test
    public void longPressSelectsAndTheActionModeRestoresTheScreen()
    {
        open(fx);
        FloatingActionButton fab = activity.findViewById(R.id.fab);
        // The long press is consumed, and selection mode starts with a.txt selected.
        assertTrue(longPress("a.txt"));
        assertNotNull(activity.getActionMode());
        // In selection mode the action bar and ad view are hidden and the FAB is shown.
        assertFalse(activity.getSupportActionBar().isShowing());
        assertEquals(View.VISIBLE, fab.getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.ad_view).getVisibility());
        // The title reads the selected count of the listed total, 1 of 3.
        assertEquals("1 of 3", activity.getActionMode().getTitle().toString());
        // In selection mode a tap on a folder toggles it instead of opening it, so the path stays
        // at fx.
        tap("sub");
        assertEquals("2 of 3", activity.getActionMode().getTitle().toString());
        assertEquals(fx.getPath() + "/", path());
        // Tapping sub and a.txt again clears both selections, so the FAB reports that nothing is
        // selected.
        tap("sub");
        tap("a.txt");
        fab.performClick();
        assertEquals("Nothing selected", ShadowToast.getTextOfLatestToast());
        // Leaving selection mode ends the action mode and restores the bar, the ad view and the
        // hidden FAB.
        activity.setSelectionMode(false);
        assertNull(activity.getActionMode());
        assertTrue(activity.getSupportActionBar().isShowing());
        assertEquals(View.INVISIBLE, fab.getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ad_view).getVisibility());
        assertFalse(activity.getAdapter().isSelectionMode());
    }

    @Test
    public void longPressDoesNothingWhenTheSettingIsOff()
    {
        android.preference.PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
                .edit().putBoolean("ui.longPress", false).commit();
        open(fx);
        // With ui.longPress off the press is still consumed, but no action mode starts.
        assertTrue(longPress("a.txt"));
        assertNull(activity.getActionMode());
    }

    @Test
    public void shareDialogSendsTheAppsShareText()
    {
        open(fx);
        shadowOf(activity).clickMenuItem(R.id.action_share);
        // The share dialog shows the share text itself.
        assertEquals(activity.getString(R.string.share_text), TestSupport.dialogMessage());
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling the main looper runs what the positive button posted, so the chooser has been
        // started.
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        Intent send = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(activity.getString(R.string.share_text), send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void drawerOpensStandardFoldersStoragesAndExits()
    {
        // secondDir is created so that its drawer entry has a folder to open.
        StorageRoots.secondDir().mkdirs();
        open(fx);
        NavigationView nav = activity.findViewById(R.id.nav_view);
        // Menu items are fired by id, as a tap in the drawer would.
        nav.getMenu().performIdentifierAction(AppConstants.MenuIds.secondDirItem, 0);
        waitFor(StorageRoots.secondDir().getPath());
        nav.getMenu().performIdentifierAction(R.id.nav_primary_storage, 0);
        waitFor(FileRoots.primary().getPath());
        assertEquals(FileRoots.primary().getPath() + "/", path());
        // The exit item finishes the screen.
        nav.getMenu().performIdentifierAction(AppConstants.MenuIds.exitItem, 0);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void pickModeReturnsTheTappedFileOrCancels()
    {
        // ACTION_GET_CONTENT puts the screen in pick mode, which adds a cancel item.
        Intent pick = new Intent(Intent.ACTION_GET_CONTENT).putExtra(AppConstants.ExtraKeys.selectedDeviceKey, fx.getPath());
        open(pick);
        assertNotNull(menu().findItem(R.id.action_cancel));
        tap("a.txt");
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // A tapped file is returned as a file URI with RESULT_OK.
        assertEquals(Uri.fromFile(new File(fx, "a.txt")), shadowOf(activity).getResultIntent().getData());
        open(pick);
        shadowOf(activity).clickMenuItem(R.id.action_cancel);
        // Cancel returns RESULT_CANCELED and finishes.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void launchRequestOpensItsPathAndBackFinishes()
    {
        // A launch request carries a start path and an empty list. Back then finishes instead of
        // going up.
        open(new Intent().putExtra(AppConstants.ExtraKeys.sessionKey, new model.LaunchRequest(fx.getPath(), new ArrayList<>())));
        assertEquals(fx.getPath() + "/", path());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void changedSettingsRestyleTheFabAndShowUp()
    {
        open(fx);
        // The settings change after the screen is open; the FAB colour and up item follow without
        // reopening.
        android.preference.PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
                .edit().putBoolean("ui.altFab", true).putBoolean("ui.backUp", false).commit();
        FloatingActionButton fab = activity.findViewById(R.id.fab);
        // ui.altFab switches the FAB tint to fab_alt.
        assertEquals(activity.getColor(R.color.fab_alt), fab.getBackgroundTintList().getDefaultColor());
        assertTrue(menu().findItem(R.id.action_up).isVisible());
    }
}
