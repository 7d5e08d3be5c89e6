/*
 * Plain copies of three R.layout ids: the drawer wrapper, storage screen and storage sheet.
 */
package z1;

import com.symerel.shreddit.v1.R;

/** Resource ids read by the screens, under the names they use. */
public final class LayoutRes
{
    public static final int drawer_wrapper = R.layout.drawer_wrapper;
    public static final int activity_storage = R.layout.activity_storage;
    public static final int storage_sheet = R.layout.storage_sheet;
}
