/*
 * Plain copies of R.drawable ids: a refresh icon and one icon per usage level.
 */
package z1;

import com.symerel.shreddit.v1.R;

/** Resource ids read by the screens, under the names they use. */
public final class DrawableRes
{
    public static final int ic_refresh = R.drawable.ic_refresh;
    public static final int ic_usage_high = R.drawable.ic_usage_high;
    public static final int ic_usage_low = R.drawable.ic_usage_low;
    public static final int ic_usage_mid = R.drawable.ic_usage_mid;
}
