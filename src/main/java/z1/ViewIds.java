/*
 * Plain copies of R.id ids, mostly the progress_ views under names without the prefix. adView
 * holds the same id as IdRes.ad_view.
 */
package z1;

import com.symerel.shreddit.v1.R;

/** Resource ids read by the screens, under the names they use. */
public final class ViewIds
{
    public static final int adView = R.id.ad_view;
    public static final int firstButton = R.id.progress_first_button;
    public static final int hint = R.id.progress_hint;
    public static final int image = R.id.progress_image;
    public static final int message = R.id.progress_message;
    public static final int progressBar = R.id.progress_bar;
    public static final int secondButton = R.id.progress_second_button;
    public static final int title = R.id.progress_title;
}
