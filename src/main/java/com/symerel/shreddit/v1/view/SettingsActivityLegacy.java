/*
 * Legacy PreferenceActivity settings screen built from XmlRes.preferences. onCreate applies theme
 * and language before super.onCreate, loads the preference tree, and then wires click and change
 * handlers by preference key. Theme and language changes restart the app through App.restart. The
 * static openSettings starts the screen from whichever activity App reports as current, unless a
 * job is running.
 */
package com.symerel.shreddit.v1.view;

import Q1.PinDialog;

import S1.Platform;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.preference.Preference;
import android.preference.PreferenceActivity;
import android.provider.Settings;
import android.util.Log;
import android.widget.Toast;

import com.symerel.shreddit.v1.App;
import com.symerel.shreddit.v1.AppConstants;

import dialog.ShareDialog;

import java.io.File;

import util.Navigator;
import H1.Localizer;
import theme.ThemeManager;
import ui.Toaster;
import z1.EulaDialog;
import z1.StringRes;
import z1.XmlRes;

public class SettingsActivityLegacy
    extends PreferenceActivity
{

    private static String TAG          = "SettingsActivityLegacy";

    /**
     * Lets the anonymous listener in onCreate log under this class's tag.
     */
    static String         getTag(){
        return TAG;
    }

    /**
     * Does nothing when App.getCurrentActivity() yields null. When Platform.isRunning() is true,
     * Toaster.showJobRunning runs instead and this screen is not opened.
     */
    public static void openSettings(){
        Activity act = App.getCurrentActivity();
        if( act == null ){ return; }
        if( Platform.isRunning() ) {
            Toaster.showJobRunning(act);
            return;
        }
        act.startActivity(new Intent(act, SettingsActivityLegacy.class));
    }


    /**
     * Throws if XmlRes.preferences has no "homeDir" preference, because findPreference then returns
     * null. The path is read again on every call.
     */
    private void updateHomeDirSummary() {
        Preference homeDirSetting = findPreference("homeDir");
        // The summary uses ThemeManager's start directory, not the preference's stored value.
        File newHomeDir = ThemeManager.getInstance().getStartDir();
        homeDirSetting.setSummary(newHomeDir.getAbsolutePath());
    }



    /**
     * Method-reference target for the icons preference. Returning true marks the click as handled.
     */
    private boolean onIconsClick(Preference preference) {
        Navigator.openUrl(this, AppConstants.Urls.iconsUrl);
        return true;
    }
    
    
    @Override
    @SuppressWarnings("all")
    protected void onCreate(Bundle savedInstanceState) {
        /* Override the default theme */
        setTheme(ThemeManager.getInstance().getThemeResId());
        /* Make sure language is set */
        Localizer.apply();
        // Theme and language are set before super.onCreate so the first inflation already uses
        // them.
        super.onCreate(savedInstanceState);

        /* Load the settings from an XML in the res/xml directory */
        addPreferencesFromResource(XmlRes.preferences);

        // Each findPreference result below is used without a null check, so every key must exist
        // in XmlRes.preferences or onCreate throws.
        Preference savedProc = findPreference("shred.cache");
        savedProc.setOnPreferenceClickListener( new Preference.OnPreferenceClickListener() {
            public boolean onPreferenceClick( Preference preference ) {
                try {
                    // Opens the system app-details page for this package. Any failure, such as no
                    // activity to handle the intent, is only logged, and the click still counts as
                    // handled.
                    Intent intent = new Intent( Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + App.getContext().getPackageName()));
                    intent.addCategory( Intent.CATEGORY_DEFAULT );
                    startActivity(intent);
                } catch (Exception e) {
                    Log.e( getTag(), " > onPreferenceClick() > e = ", e );
                }
                return true;
            }
        });

        Preference whatsNew = findPreference("pref.whatsnew");
        whatsNew.setOnPreferenceClickListener( new Preference.OnPreferenceClickListener() {
            public boolean onPreferenceClick( Preference preference ) {
                Toaster.showWhatsNew(SettingsActivityLegacy.this);
                return true;
            }
        });

        Preference eulaPref = findPreference("pref_opt_eula");
        eulaPref.setOnPreferenceClickListener( new Preference.OnPreferenceClickListener() {
            public boolean onPreferenceClick( Preference arg0 ) {
                new EulaDialog(SettingsActivityLegacy.this).show();
                return true;
            }
        });

        Preference pinPref = findPreference("pref_opt_pin");
        pinPref.setOnPreferenceClickListener( new Preference.OnPreferenceClickListener() {
            public boolean onPreferenceClick( Preference arg0 ) {
                new PinDialog(SettingsActivityLegacy.this).show();
                return true;
            }
        });

        Preference prefShare = findPreference("pref_opt_share");
        prefShare.setOnPreferenceClickListener( new Preference.OnPreferenceClickListener() {
            public boolean onPreferenceClick( Preference arg0 ) {
                startActivity(ShareDialog.createIntent(SettingsActivityLegacy.this));
                return true;
            }
        });


        // The platform calls this before the new value is stored, so App.restart runs while the old
        // theme is still saved. Returning true lets the save go ahead.
        Preference themePref = findPreference("view.theme");
        themePref.setOnPreferenceChangeListener( new Preference.OnPreferenceChangeListener() {
            public boolean onPreferenceChange( Preference preference, Object newValue ){
                App.restart( SettingsActivityLegacy.this);
                Toast.makeText( SettingsActivityLegacy.this, StringRes.theme_changed, Toast.LENGTH_LONG ).show();
                return true;
            }
        });

        // Localizer.apply() and App.restart run before the new language value is stored. Returning
        // true is what lets it be stored.
        Preference langPref = findPreference("ui.lang");
        langPref.setOnPreferenceChangeListener( new Preference.OnPreferenceChangeListener() {
            public boolean onPreferenceChange( Preference preference, Object newValue ){
                Localizer.apply();
                App.restart( SettingsActivityLegacy.this);
                Toast.makeText( SettingsActivityLegacy.this, StringRes.language_changed, Toast.LENGTH_LONG ).show();
                return true;
            }
        });

        Preference homeDirSetting = findPreference("homeDir");
        homeDirSetting.setOnPreferenceChangeListener( new Preference.OnPreferenceChangeListener() {
            @Override
            public boolean onPreferenceChange( Preference preference, Object newValue ){
                // Shows the new path at once. updateHomeDirSummary below supplies the first
                // summary when the screen opens.
                preference.setSummary( newValue.toString() );
                return true;
            }
        });

        Preference prefIcons = findPreference("pref.icons8");
        prefIcons.setOnPreferenceClickListener( this::onIconsClick );

        // Sets the initial home-directory summary after its change listener is in place.
        updateHomeDirSummary();
    }


}
