/*
 * Plain aliases: each constant equals the matching color id from R.
 */
package res;

import com.symerel.shreddit.v1.R;

/** Resource ids read by the screens, under the names they use. */
public final class ColorRes
{
    public static final int fab_alt = R.color.fab_alt;
    public static final int fab_default = R.color.fab_default;
}
