/*
 * Copies the tooltip style id.
 */
package z1;

import com.symerel.shreddit.v1.R;

/** Resource ids read by the screens, under the names they use. */
public final class StyleRes
{
    public static final int tooltip = R.style.Tooltip;
}
