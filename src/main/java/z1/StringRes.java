/*
 * Plain copies of R.string ids. The class shares its simple name with res.StringRes, so code
 * importing both must qualify one. The two classes hold different ids.
 */
package z1;

import com.symerel.shreddit.v1.R;

/** Resource ids read by the screens, under the names they use. */
public final class StringRes
{
    public static final int list_refreshed = R.string.list_refreshed;
    public static final int storage_read_only = R.string.storage_read_only;
    public static final int usage_tooltip = R.string.usage_tooltip;
    public static final int drawer_close = R.string.drawer_close;
    public static final int drawer_open = R.string.drawer_open;
    public static final int shred_storage_description = R.string.shred_storage_description;
    public static final int language_changed = R.string.language_changed;
    public static final int theme_changed = R.string.theme_changed;
    public static final int press_back_again = R.string.press_back_again;
    public static final int permission_denied = R.string.permission_denied;
    public static final int wipe_storage_description = R.string.wipe_storage_description;
    /**
     * nav_primary_title and nav_secondary_title label the two storage entries.
     */
    public static final int nav_primary_title = R.string.nav_primary_title;
    public static final int nav_secondary_title = R.string.nav_secondary_title;
    public static final int storage_permission_needed = R.string.storage_permission_needed;
    /**
     * premium_title and free_passes_left are the last ids in this set.
     */
    public static final int premium_title = R.string.premium_title;
    public static final int free_passes_left = R.string.free_passes_left;
}
