/*
 * Robolectric tests of the legacy preference screen. Each preference is driven by calling its
 * click or change listener directly, and then the started intent, toast, dialog or stored value is
 * checked. setUp resets the app and opens a fresh settings screen. choose copies ListPreference
 * behaviour by saving the value only when the listener accepts it. next takes the started
 * activities one by one, in order.
 */
package com.symerel.shreddit.v1.view;

import android.content.DialogInterface;
import android.content.Intent;
import android.preference.ListPreference;
import android.preference.Preference;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.symerel.shreddit.v1.AppConstants;
import com.symerel.shreddit.v1.R;
import com.symerel.shreddit.v1.TestSupport;

import S1.Platform;
import model.FileRoots;
import task.ShredTask;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SettingsActivityLegacyTest
{
    private SettingsActivityLegacy settings;

    @Before
    public void setUp()
    {
        TestSupport.reset();
        settings = Robolectric.buildActivity(SettingsActivityLegacy.class).setup().get();
    }

    private void click(String key)
    {
        // An unknown key or an unset listener makes this call throw, which fails the test.
        Preference preference = settings.findPreference(key);
        preference.getOnPreferenceClickListener().onPreferenceClick(preference);
    }

    private void choose(String key, String value)
    {
        ListPreference preference = (ListPreference) settings.findPreference(key);
        // The value is stored only when the listener returns true, so a rejected choice leaves the
        // old value.
        if (preference.getOnPreferenceChangeListener().onPreferenceChange(preference, value)) {
            preference.setValue(value);
        }
        // Runs posted work, such as a restart, before the caller checks anything.
        ShadowLooper.idleMainLooper();
    }

    private Intent next()
    {
        return shadowOf(settings).getNextStartedActivity();
    }

    @Test
    public void opensFromTheStorageScreenUnlessAJobRuns()
    {
        StorageActivity storage = Robolectric.buildActivity(StorageActivity.class).setup().get();
        // openSettings takes no context, yet the intent shows up on the open storage screen.
        SettingsActivityLegacy.openSettings();
        assertEquals(SettingsActivityLegacy.class.getName(), shadowOf(storage).getNextStartedActivity().getComponent().getClassName());
        ShredTask job = new ShredTask(storage, 1);
        // With a job marked running, openSettings starts nothing and explains why in a toast. The
        // job is finished before the checks.
        Platform.started(job);
        SettingsActivityLegacy.openSettings();
        Platform.finished(job, false);
        assertNull(shadowOf(storage).getNextStartedActivity());
        assertEquals("Not now: a shred job is running", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void homeFolderSummaryFollowsTheSetting()
    {
        Preference home = settings.findPreference("homeDir");
        // With no home folder set, the summary shows the primary storage path. The change listener
        // then puts the new value into the summary.
        assertEquals(FileRoots.primary().getPath(), home.getSummary().toString());
        home.getOnPreferenceChangeListener().onPreferenceChange(home, "/sdcard/Music");
        assertEquals("/sdcard/Music", home.getSummary().toString());
    }

    @Test
    public void preferencesOpenTheirPagesAndTexts()
    {
        click("shred.cache");
        Intent details = next();
        // The cache entry opens the system app-details page for this package.
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, details.getAction());
        assertEquals("package:com.symerel.shreddit.v1", details.getDataString());
        click("pref.whatsnew");
        assertEquals(settings.getString(R.string.whats_new), ShadowToast.getTextOfLatestToast());
        click("pref_opt_eula");
        assertEquals(settings.getString(R.string.eula_text), TestSupport.dialogMessage());
        click("pref_opt_share");
        // Share starts a chooser whose wrapped EXTRA_INTENT carries the share text.
        Intent send = next().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(settings.getString(R.string.share_text), send.getStringExtra(Intent.EXTRA_TEXT));
        click("pref.icons8");
        assertEquals(AppConstants.Urls.iconsUrl, next().getDataString());
    }

    @Test
    public void pinIsStoredOnlyWhenNotEmpty()
    {
        // Each row holds the entered text, the expected toast and the expected stored pin. Empty
        // input leaves pin unset (null), while "1234" is saved as entered.
        String[][] tries = {{"", "The PIN must not be empty", null}, {"1234", "PIN saved", "1234"}};
        for (String[] attempt : tries) {
            click("pref_opt_pin");
            AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
            // The text field is the first child of the dialog's custom panel.
            ViewGroup custom = dialog.findViewById(androidx.appcompat.R.id.custom);
            ((EditText) custom.getChildAt(0)).setText(attempt[0]);
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            ShadowLooper.idleMainLooper();
            assertEquals(attempt[1], ShadowToast.getTextOfLatestToast());
            assertEquals(attempt[2], PreferenceManager.getDefaultSharedPreferences(settings).getString("pin", null));
        }
    }

    @Test
    public void themeAndLanguageChangesRestartAndShowOnTheNextScreen()
    {
        // Each of these choices shows a toast and destroys the screen so that it is rebuilt with
        // the new setting.
        choose("view.theme", "dark");
        assertEquals("Theme changed", ShadowToast.getTextOfLatestToast());
        assertTrue(settings.isDestroyed());
        // A new screen is built because the previous one has been destroyed.
        settings = Robolectric.buildActivity(SettingsActivityLegacy.class).setup().get();
        choose("ui.lang", "de");
        assertEquals("Language changed", ShadowToast.getTextOfLatestToast());
        assertTrue(settings.isDestroyed());
        StorageActivity storage = Robolectric.buildActivity(StorageActivity.class).setup().get();
        TypedValue background = new TypedValue();
        storage.getTheme().resolveAttribute(android.R.attr.colorBackground, background, true);
        // The low byte of the resolved background colour is its blue channel. A value under 0x80
        // is taken as a dark theme.
        assertTrue((background.data & 0xFF) < 0x80);
        // The German settings string shows that the language choice reaches the resources of a
        // screen created afterwards.
        assertEquals("Einstellungen", storage.getString(R.string.settings));
    }
}
