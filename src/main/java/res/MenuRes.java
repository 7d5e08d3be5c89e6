/*
 * Aliases the two menu resource ids from R for the screens.
 */
package res;

import com.symerel.shreddit.v1.R;

/** Resource ids read by the screens, under the names they use. */
public final class MenuRes
{
    public static final int main_menu = R.menu.main_menu;
    public static final int pick_menu = R.menu.pick_menu;
}
