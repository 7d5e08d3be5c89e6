/*
 * Plain copies of R.id ids for the drawer, toolbar, header, sheet, navigation and action views.
 * ad_view is also copied as ViewIds.adView, so both names hold the same id.
 */
package z1;

import com.symerel.shreddit.v1.R;

/** Resource ids read by the screens, under the names they use. */
public final class IdRes
{
    /**
     * The drawer, content, ad, toolbar and navigation ids come first, followed by the navigation
     * header views.
     */
    public static final int drawer_layout = R.id.drawer_layout;
    public static final int content_frame = R.id.content_frame;
    public static final int ad_view = R.id.ad_view;
    public static final int toolbar = R.id.toolbar;
    public static final int nav_view = R.id.nav_view;
    public static final int header_title = R.id.header_title;
    public static final int header_badge = R.id.header_badge;
    public static final int header_online = R.id.header_online;
    public static final int fab = R.id.fab;
    public static final int usage_text = R.id.usage_text;
    public static final int storage_grid = R.id.storage_grid;
    /**
     * The sheet_ ids are the views of the storage sheet layout.
     */
    public static final int sheet_title = R.id.sheet_title;
    public static final int sheet_description = R.id.sheet_description;
    public static final int sheet_confirm = R.id.sheet_confirm;
    public static final int sheet_cancel = R.id.sheet_cancel;
    public static final int sheet_shred = R.id.sheet_shred;
    /**
     * The nav_ ids are the drawer menu items, and the action_ ids are the toolbar menu items.
     */
    public static final int nav_primary_storage = R.id.nav_primary_storage;
    public static final int nav_secondary_storage = R.id.nav_secondary_storage;
    public static final int nav_about = R.id.nav_about;
    public static final int nav_purchase = R.id.nav_purchase;
    public static final int nav_settings = R.id.nav_settings;
    public static final int nav_rate = R.id.nav_rate;
    public static final int nav_website = R.id.nav_website;
    public static final int nav_feedback = R.id.nav_feedback;
    public static final int nav_source = R.id.nav_source;
    public static final int action_settings = R.id.action_settings;
    public static final int action_buy = R.id.action_buy;
    public static final int action_help = R.id.action_help;
}
