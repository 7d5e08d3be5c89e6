/*
 * Copies the storage screen's menu id.
 */
package z1;

import com.symerel.shreddit.v1.R;

/** Resource ids read by the screens, under the names they use. */
public final class MenuRes
{
    public static final int storage_menu = R.menu.storage_menu;
}
