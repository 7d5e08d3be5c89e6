/*
 * Wraps the default shared preferences with typed getters. Nothing is cached, so a change made on
 * the settings screen is seen on the next call. Theme choices come down to two styles, and the
 * start folder falls back to the primary storage from FileRoots.
 */
package F1;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.symerel.shreddit.v1.App;
import com.symerel.shreddit.v1.AppConstants;
import com.symerel.shreddit.v1.R;

import fs.ExtFile;
import model.FileRoots;

/**
 * The user's settings, read from the preferences screen's values each time they are asked for.
 */
public class AppSettings
{
    private SharedPreferences prefs()
    {
        return PreferenceManager.getDefaultSharedPreferences(App.getContext());
    }

    private boolean isDark()
    {
        // Only the exact value "dark" selects the dark styles; any other or missing value gives
        // the light ones.
        return "dark".equals(prefs().getString("view.theme", "light"));
    }

    public int getThemeResId()
    {
        return isDark() ? R.style.AppTheme_Dark : R.style.AppTheme;
    }

    public int getDialogTheme()
    {
        return isDark() ? R.style.AppDialog_Dark : R.style.AppDialog;
    }

    /**
     * The "homeDir" setting, or the primary storage when it is empty.
     */
    public ExtFile getStartDir()
    {
        String home = prefs().getString("homeDir", "");
        // A non-empty value is used as given, without checking that the folder exists.
        return home.isEmpty() ? FileRoots.primary().getDir() : new ExtFile(home);
    }

    /**
     * Defaults when unset: long press on, alternate FAB off, back goes up, position remembered.
     */
    public boolean isLongPressEnabled()
    {
        return prefs().getBoolean("ui.longPress", true);
    }

    public boolean useAlternateFab()
    {
        return prefs().getBoolean("ui.altFab", false);
    }

    public boolean backNavigatesUp()
    {
        return prefs().getBoolean("ui.backUp", true);
    }

    public boolean isRememberPosition()
    {
        return prefs().getBoolean("ui.rememberPos", true);
    }

    /**
     * The help page.
     */
    public String getHelpUrl()
    {
        return AppConstants.Urls.helpUrl;
    }
}
