package z1;

import com.symerel.shreddit.v1.R;

/** Resource ids read by the screens, under the names they use. */
public final class ColorRes
{
    public static final int b = R.color.usage_high;
    public static final int c = R.color.usage_low;
    public static final int d = R.color.usage_mid;
}
