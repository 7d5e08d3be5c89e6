package z1;

import com.symerel.shreddit.v1.R;

/** Resource ids read by the screens, under the names they use. */
public final class StringRes
{
    public static final int H0 = R.string.list_refreshed;
    public static final int I0 = R.string.storage_read_only;
    public static final int K0 = R.string.usage_tooltip;
    public static final int M1 = R.string.drawer_close;
    public static final int N1 = R.string.drawer_open;
    public static final int P0 = R.string.shred_storage_description;
    public static final int X0 = R.string.language_changed;
    public static final int Y0 = R.string.theme_changed;
    public static final int c = R.string.press_back_again;
    public static final int h0 = R.string.permission_denied;
    public static final int r1 = R.string.wipe_storage_description;
    public static final int t0 = R.string.nav_primary_title;
    public static final int u0 = R.string.nav_secondary_title;
    public static final int v1 = R.string.storage_permission_needed;
    public static final int w1 = R.string.premium_title;
    public static final int z0 = R.string.free_passes_left;
}
