/*
 * Plain copies of three R.color ids, one per usage level.
 */
package z1;

import com.symerel.shreddit.v1.R;

/** Resource ids read by the screens, under the names they use. */
public final class ColorRes
{
    public static final int usage_high = R.color.usage_high;
    public static final int usage_low = R.color.usage_low;
    public static final int usage_mid = R.color.usage_mid;
}
