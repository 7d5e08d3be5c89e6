/*
 * Counts the remaining free storage-shredding passes in the default preferences, through the
 * single shared instance that a() returns.
 */
package M1;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.symerel.shreddit.v1.App;

/**
 * Free passes for storage shredding, kept as a stored count.
 */
public final class Trial
{
    private static final String KEY = "trial.passes";
    private static final int FREE_PASSES = 3;
    private static final Trial instance = new Trial();

    public static Trial a()
    {
        return instance;
    }

    private SharedPreferences prefs()
    {
        return PreferenceManager.getDefaultSharedPreferences(App.getContext());
    }

    /**
     * Passes left.
     */
    public int b()
    {
        // A count that was never written reads as FREE_PASSES, which is 3.
        return prefs().getInt(KEY, FREE_PASSES);
    }

    /**
     * Uses up one pass; the count stays at zero once there.
     */
    public void c()
    {
        // Reads and then writes the count, e.g. 1 becomes 0 and 0 stays 0; apply stores the new
        // value asynchronously.
        prefs().edit().putInt(KEY, Math.max(0, b() - 1)).apply();
    }
}
