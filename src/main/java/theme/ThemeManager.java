/*
 * Lazily creates the single AppSettings on first request. The method is synchronized, so
 * concurrent first calls still create only one.
 */
package theme;

import F1.AppSettings;

/**
 * Hands out the one AppSettings of the app.
 */
public final class ThemeManager
{
    private static AppSettings settings;

    public static synchronized AppSettings getInstance()
    {
        if (settings == null) {
            settings = new AppSettings();
        }
        return settings;
    }
}
