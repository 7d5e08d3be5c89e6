/*
 * Aliases drawable ids from R; each constant holds exactly the id it names, so renaming a drawable
 * means changing the matching line here.
 */
package res;

import com.symerel.shreddit.v1.R;

/** Resource ids read by the screens, under the names they use. */
public final class DrawableRes
{
    public static final int fab_icon = R.drawable.ic_fab_shred;
    public static final int fab_icon_alt = R.drawable.ic_fab_shred_alt;
    public static final int ic_exit = R.drawable.ic_exit;
    public static final int ic_first_dir = R.drawable.ic_first_dir;
    public static final int ic_second_dir = R.drawable.ic_second_dir;
    public static final int ic_third_dir = R.drawable.ic_third_dir;
}
