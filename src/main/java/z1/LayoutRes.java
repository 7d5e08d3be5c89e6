package z1;

import com.symerel.shreddit.v1.R;

/** Resource ids read by the screens, under the names they use. */
public final class LayoutRes
{
    public static final int a = R.layout.drawer_wrapper;
    public static final int e = R.layout.activity_storage;
    public static final int g = R.layout.storage_sheet;
}
