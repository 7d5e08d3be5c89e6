/*
 * A single alias for the main activity layout id from R.
 */
package res;

import com.symerel.shreddit.v1.R;

/** Resource ids read by the screens, under the names they use. */
public final class LayoutRes
{
    public static final int activity_main = R.layout.activity_main;
}
