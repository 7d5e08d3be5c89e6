/*
 * Passes the stored ad-personalization choice to AdView; App.onCreate calls it, and it reads
 * preferences through App.getContext.
 */
package E1;

import android.preference.PreferenceManager;

import com.google.android.gms.ads.AdView;
import com.symerel.shreddit.v1.App;

public final class AdsConfig
{
    /**
     * Hands the "ads.personalized" setting to the ads.
     */
    public static void apply()
    {
        // An unset preference counts as true.
        AdView.setPersonalized(PreferenceManager.getDefaultSharedPreferences(App.getContext())
                .getBoolean("ads.personalized", true));
    }
}
