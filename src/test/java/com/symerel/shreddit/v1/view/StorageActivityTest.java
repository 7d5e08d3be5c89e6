/*
 * Robolectric tests of the storage screen. They cover what it shows at start for unpaid and paid
 * users, its refresh and open actions, the shred control with its warning and confirm sheet, back
 * handling, menus, drawer items and permission results. Each test resets the app in setUp and
 * builds the screen through start, which stores it in activity so the helpers read the latest
 * screen's drawer, header and started intents. No test here waits for a job to end. Where a
 * running job matters, it is marked with Platform.started and finished by hand.
 */
package com.symerel.shreddit.v1.view;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.provider.Settings;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.navigation.NavigationView;
import com.symerel.shreddit.v1.AppConstants;
import com.symerel.shreddit.v1.MainActivity;
import com.symerel.shreddit.v1.R;
import com.symerel.shreddit.v1.TestSupport;

import N1.StorageEntry;
import S1.Platform;
import billing.BillingStandIn;
import fs.ExtFile;
import model.FileRoots;
import task.ShredTask;
import util.Prefs;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class StorageActivityTest
{
    /**
     * Set by start. A test that calls start twice replaces it, and the helpers then follow the
     * newer screen.
     */
    private StorageActivity activity;

    @Before
    public void setUp()
    {
        TestSupport.reset();
    }

    private StorageActivity start()
    {
        activity = Robolectric.buildActivity(StorageActivity.class).setup().get();
        return activity;
    }

    private NavigationView nav()
    {
        return activity.findViewById(R.id.nav_view);
    }

    private String header()
    {
        // Reads the header title from the drawer's first header view.
        return ((TextView) nav().getHeaderView(0).findViewById(R.id.header_title)).getText().toString();
    }

    private Intent next()
    {
        return shadowOf(activity).getNextStartedActivity();
    }

    private void drawer(int id)
    {
        // Runs the drawer item as if it had been chosen, without opening the drawer.
        nav().getMenu().performIdentifierAction(id, 0);
    }

    /** A screen that turns the drawer off. */
    public static class NoDrawerScreen extends BaseActivity
    {
        /**
         * Turns drawerEnabled off after the base onCreate and inflates file_cell, a layout without
         * any drawer views. The base class must then resume without looking for a drawer.
         */
        @Override
        protected void onCreate(android.os.Bundle savedInstanceState)
        {
            super.onCreate(savedInstanceState);
            drawerEnabled = false;
            setContentView(R.layout.file_cell);
        }

        /**
         * Left empty because nothing on this screen depends on settings.
         */
        @Override
        protected void onSettingsChanged()
        {
        }
    }

    @Test
    public void aScreenWithoutTheDrawerResumes()
    {
        assertFalse(Robolectric.buildActivity(NoDrawerScreen.class).setup().get().isFinishing());
    }

    @Test
    public void startShowsStoragesUsageDrawerAdAndGuide()
    {
        start();
        assertEquals(1, ((GridView) activity.findViewById(R.id.storage_grid)).getAdapter().getCount());
        TextView usage = activity.findViewById(R.id.usage_text);
        // The usage percent is read from Prefs. The band is high at 70 and above, mid above 30,
        // and low otherwise, so 30 falls in low and 31 in mid.
        int percent = Prefs.getUsagePercent();
        assertEquals("  " + percent + "%", usage.getText().toString());
        int band = percent >= 70 ? R.color.usage_high : percent > 30 ? R.color.usage_mid : R.color.usage_low;
        assertEquals(activity.getColor(band), usage.getCurrentTextColor());
        // An unpaid start shows three free passes and hides the badge.
        assertEquals("Free passes left: 3", header());
        assertEquals(View.GONE, nav().getHeaderView(0).findViewById(R.id.header_badge).getVisibility());
        assertTrue(nav().getMenu().findItem(R.id.nav_primary_storage).getTitle().toString().startsWith("Internal: "));
        // Only one storage exists here, so there is no secondary storage item.
        assertNull(nav().getMenu().findItem(R.id.nav_secondary_storage));
        AdView ad = activity.findViewById(R.id.ad_view);
        assertEquals(View.VISIBLE, ad.getVisibility());
        assertEquals("Ad", ad.getText().toString());
        // The guide dialog opens on an unpaid start, whereas the paid start below shows no dialog
        // at all.
        assertEquals(activity.getString(R.string.guide_text), TestSupport.dialogMessage());
    }

    @Test
    public void paidStartShowsBadgeWithoutAdsGuideOrPlanItem()
    {
        BillingStandIn.setPurchased(true);
        start();
        assertEquals("Premium", header());
        assertEquals(View.VISIBLE, nav().getHeaderView(0).findViewById(R.id.header_badge).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.ad_view).getVisibility());
        assertFalse(nav().getMenu().findItem(R.id.nav_purchase).isVisible());
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void refreshFabRebuildsTheListAndSaysSo()
    {
        start();
        Object before = FileRoots.getEntries(false);
        activity.findViewById(R.id.fab).performClick();
        // A different object from getEntries(false) shows that the FAB read the storage list
        // again.
        assertNotSame(before, FileRoots.getEntries(false));
        assertEquals("Storage list refreshed", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void openingAStorageStartsTheBrowserAtItsPath()
    {
        start();
        // Tapping the cell and choosing the drawer item both start the browser with the storage
        // path.
        shadowOf((GridView) activity.findViewById(R.id.storage_grid)).performItemClick(0);
        Intent intent = next();
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(FileRoots.primary().getPath(), intent.getStringExtra(AppConstants.ExtraKeys.selectedDeviceKey));
        drawer(R.id.nav_primary_storage);
        assertEquals(FileRoots.primary().getPath(), next().getStringExtra(AppConstants.ExtraKeys.selectedDeviceKey));
    }

    @Test
    public void withoutStorageAccessOnlyAToastAndTheAccessPage()
    {
        // This must run before start, so the screen sees the denied access from its first check.
        TestSupport.denyStorageAccess();
        start();
        drawer(R.id.nav_primary_storage);
        assertEquals(activity.getString(R.string.storage_permission_needed), ShadowToast.getTextOfLatestToast());
        assertEquals(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, next().getAction());
        // Only the access page was started, and the null here shows the browser was not opened.
        assertNull(next());
    }

    @Test
    public void usageTooltipShowsOnceAndCloses()
    {
        start();
        View usage = activity.findViewById(R.id.usage_text);
        usage.performClick();
        // Idles for 100 ms so the tooltip popup can show.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        Object popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(((android.widget.PopupWindow) popup).isShowing());
        // A second tap while the popup is showing creates no new popup.
        usage.performClick();
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        assertSame(popup, shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow());
        // After seven seconds of looper time, the popup has closed on its own.
        ShadowLooper.idleMainLooper(7, TimeUnit.SECONDS);
        assertFalse(((android.widget.PopupWindow) popup).isShowing());
    }

    @Test
    public void shredControlWarnsThenOpensTheSheetThatNeedsTheSwitch()
    {
        start();
        GridView grid = activity.findViewById(R.id.storage_grid);
        // The shred control first warns with the not-charging message. Answering yes opens the
        // sheet, and the ad is hidden while the sheet is open.
        grid.getAdapter().getView(0, null, grid).findViewById(R.id.storage_shred).performClick();
        androidx.appcompat.app.AlertDialog warning = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(activity.getString(R.string.not_charging_message), TestSupport.dialogMessage());
        warning.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        BottomSheetDialog sheet = (BottomSheetDialog) ShadowDialog.getLatestDialog();
        assertEquals("'Internal storage'", ((TextView) sheet.findViewById(R.id.sheet_title)).getText().toString());
        assertTrue(((TextView) sheet.findViewById(R.id.sheet_description)).getText().toString().contains(FileRoots.primary().getPath()));
        assertEquals(View.GONE, activity.findViewById(R.id.ad_view).getVisibility());
        // With the confirm switch off, shred keeps the sheet open and starts nothing. Cancel
        // closes it and brings the ad back.
        sheet.findViewById(R.id.sheet_shred).performClick();
        assertTrue(sheet.isShowing());
        sheet.findViewById(R.id.sheet_cancel).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(sheet.isShowing());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ad_view).getVisibility());
        assertNull(next());
    }

    @Test
    public void warningAnsweredNoAndReadOnlyStorageOpenNoSheet()
    {
        start();
        // Calling confirmStorage with true shows the warning directly, and a negative answer opens
        // no sheet.
        activity.confirmStorage(FileRoots.primary(), true);
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog())
                .getButton(android.content.DialogInterface.BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(ShadowDialog.getLatestDialog() instanceof BottomSheetDialog);
        // A storage path that does not exist counts as read-only. It gives a toast naming the
        // label and path, and opens no sheet.
        StorageItemDialog.show(activity, false, new StorageEntry(new ExtFile("/no/such/storage"), "Gone"));
        assertEquals("Gone (/no/such/storage) is read-only", ShadowToast.getTextOfLatestToast());
        assertFalse(ShadowDialog.getLatestDialog() instanceof BottomSheetDialog);
    }

    @Test
    public void backTwiceWithinThreeSecondsExitsAndARunningJobMovesToBack()
    {
        start();
        // The first back only shows a toast. After 3.1 s the window has passed, so the next back
        // toasts again instead of exiting, and an immediate third back exits.
        activity.onBackPressed();
        assertEquals("Press back again to exit", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        ShadowLooper.idleMainLooper(3100, TimeUnit.MILLISECONDS);
        activity.onBackPressed();
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());

        // A second screen with a job marked running: two backs neither exit nor show a toast.
        start();
        // Clears the toasts from the first screen, so the null check below sees only this
        // screen's.
        ShadowToast.reset();
        ShredTask job = new ShredTask(activity, 1);
        Platform.started(job);
        activity.onBackPressed();
        activity.onBackPressed();
        Platform.finished(job, false);
        assertFalse(activity.isFinishing());
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void optionsMenuOpensSettingsPlanAndHelp()
    {
        start();
        // The options menu leads in turn to settings, the purchase plan and the help address.
        shadowOf(activity).clickMenuItem(R.id.action_settings);
        assertEquals(SettingsActivityLegacy.class.getName(), next().getComponent().getClassName());
        shadowOf(activity).clickMenuItem(R.id.action_buy);
        assertEquals(PurchasePlanActivity.class.getName(), next().getComponent().getClassName());
        shadowOf(activity).clickMenuItem(R.id.action_help);
        assertEquals(AppConstants.Urls.helpUrl, next().getDataString());
    }

    @Test
    public void drawerItemsOpenTheirPages()
    {
        start();
        drawer(R.id.nav_about);
        assertEquals(activity.getString(R.string.about_text), TestSupport.dialogMessage());
        drawer(R.id.nav_purchase);
        assertEquals(PurchasePlanActivity.class.getName(), next().getComponent().getClassName());
        drawer(R.id.nav_settings);
        assertEquals(SettingsActivityLegacy.class.getName(), next().getComponent().getClassName());
        drawer(R.id.nav_rate);
        assertEquals("market://details?id=com.symerel.shreddit.v1", next().getDataString());
        drawer(R.id.nav_website);
        assertEquals("https://apps.example/shreddit/android/", next().getDataString());
        drawer(R.id.nav_feedback);
        Intent mail = next();
        assertEquals("mailto:feedback@apps.example", mail.getDataString());
        drawer(R.id.nav_source);
        assertEquals("https://bitbucket.org/example-dev/shreddit", next().getDataString());
        // The header's online view is visible and opens the help address.
        View online = nav().getHeaderView(0).findViewById(R.id.header_online);
        assertEquals(View.VISIBLE, online.getVisibility());
        online.performClick();
        assertEquals(AppConstants.Urls.helpUrl, next().getDataString());
    }

    @Test
    public void purchasePlanAsksBillingWhichAnswersUnpaid()
    {
        PurchasePlanActivity plan = Robolectric.buildActivity(PurchasePlanActivity.class).setup().get();
        plan.findViewById(R.id.buy_button).performClick();
        assertEquals("The purchase was not completed", ShadowToast.getTextOfLatestToast());
        assertFalse(plan.isFinishing());
    }

    @Test
    public void deniedOrEmptyPermissionResultToasts()
    {
        start();
        String[] permission = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
        // A granted result shows nothing. A denied result and an empty result, as Android sends
        // when the request is interrupted, each show the permission-denied toast.
        activity.onRequestPermissionsResult(1, permission, new int[]{PackageManager.PERMISSION_GRANTED});
        assertNull(ShadowToast.getTextOfLatestToast());
        activity.onRequestPermissionsResult(1, permission, new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals(1, ShadowToast.shownToastCount());
        activity.onRequestPermissionsResult(1, new String[0], new int[0]);
        assertEquals(2, ShadowToast.shownToastCount());
        assertEquals(activity.getString(R.string.permission_denied), ShadowToast.getTextOfLatestToast());
    }
}
