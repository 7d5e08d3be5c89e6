package z1;

/** Resource ids read by the screens, under the names they use. */
public final class IdRes
{
    public static final int a = com.symerel.shreddit.v1.R.id.drawer_layout;
    public static final int b = com.symerel.shreddit.v1.R.id.content_frame;
    public static final int c = com.symerel.shreddit.v1.R.id.ad_view;
    public static final int k1 = com.symerel.shreddit.v1.R.id.toolbar;
    public static final int F0 = com.symerel.shreddit.v1.R.id.nav_view;
    public static final int r1 = com.symerel.shreddit.v1.R.id.header_title;
    public static final int Q = com.symerel.shreddit.v1.R.id.header_badge;
    public static final int R = com.symerel.shreddit.v1.R.id.header_online;
    public static final int A = com.symerel.shreddit.v1.R.id.fab;
    public static final int m1 = com.symerel.shreddit.v1.R.id.usage_text;
    public static final int C = com.symerel.shreddit.v1.R.id.storage_grid;
    public static final int n1 = com.symerel.shreddit.v1.R.id.sheet_title;
    public static final int t1 = com.symerel.shreddit.v1.R.id.sheet_description;
    public static final int d1 = com.symerel.shreddit.v1.R.id.sheet_confirm;
    public static final int g = com.symerel.shreddit.v1.R.id.sheet_cancel;
    public static final int i = com.symerel.shreddit.v1.R.id.sheet_shred;
    public static final int w0 = com.symerel.shreddit.v1.R.id.nav_primary_storage;
    public static final int A0 = com.symerel.shreddit.v1.R.id.nav_secondary_storage;
    public static final int x0 = com.symerel.shreddit.v1.R.id.nav_about;
    public static final int E0 = com.symerel.shreddit.v1.R.id.nav_purchase;
    public static final int C0 = com.symerel.shreddit.v1.R.id.nav_settings;
    public static final int D0 = com.symerel.shreddit.v1.R.id.nav_rate;
    public static final int B0 = com.symerel.shreddit.v1.R.id.nav_website;
    public static final int y0 = com.symerel.shreddit.v1.R.id.nav_feedback;
    public static final int z0 = com.symerel.shreddit.v1.R.id.nav_source;
    public static final int q0 = com.symerel.shreddit.v1.R.id.action_settings;
    public static final int m0 = com.symerel.shreddit.v1.R.id.action_buy;
    public static final int j0 = com.symerel.shreddit.v1.R.id.action_help;
}
