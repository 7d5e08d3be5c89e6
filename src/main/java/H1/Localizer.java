/*
 * Switches the app's resources and the JVM default locale to the language chosen in preferences.
 */
package H1;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.preference.PreferenceManager;

import com.symerel.shreddit.v1.App;

import java.util.Locale;

public final class Localizer
{
    /**
     * Applies the "ui.lang" setting to the app's configuration; an empty value keeps the system's
     * language.
     */
    public static void apply()
    {
        Context context = App.getContext();
        String lang = PreferenceManager.getDefaultSharedPreferences(context).getString("ui.lang", "");
        // An empty value means the first of the system's locales; any other value is taken as a
        // language code, e.g. "fr" gives a French locale with no country.
        Locale locale = lang.isEmpty() ? Resources.getSystem().getConfiguration().getLocales().get(0) : new Locale(lang);
        Locale.setDefault(locale);
        Resources res = context.getResources();
        // A copy is changed so the live configuration object is not edited in place;
        // updateConfiguration then applies it to the app context's resources.
        Configuration config = new Configuration(res.getConfiguration());
        config.setLocale(locale);
        res.updateConfiguration(config, res.getDisplayMetrics());
    }
}
