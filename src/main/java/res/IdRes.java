/*
 * Aliases view and menu item ids from R so screens can refer to them through this class. The
 * values are final copies of the R ids, so renaming a resource means changing the matching line
 * here too; nothing here checks which layout or menu holds each id.
 */
package res;

import com.symerel.shreddit.v1.R;

/** Resource ids read by the screens, under the names they use. */
public final class IdRes
{
    public static final int action_cancel = R.id.action_cancel;
    public static final int action_new_folder = R.id.action_new_folder;
    public static final int action_refresh = R.id.action_refresh;
    public static final int action_reload = R.id.action_reload;
    public static final int action_share = R.id.action_share;
    public static final int action_shred = R.id.action_shred;
    public static final int action_up = R.id.action_up;
    public static final int fab = R.id.fab;
    public static final int fab_action = R.id.fab_action;
    public static final int file_grid = R.id.file_grid;
    public static final int nav_group = R.id.nav_group;
    public static final int nav_primary_storage = R.id.nav_primary_storage;
    public static final int nav_secondary_storage = R.id.nav_secondary_storage;
    public static final int path_input = R.id.path_input;
    public static final int swipe_refresh = R.id.swipe_refresh;
}
