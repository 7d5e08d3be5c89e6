/*
 * Holds plain int copies of R.string ids, so callers can reach them through this class. Each field
 * holds exactly the id of the R field it is named after. Changing the text means editing the
 * string resource, not this class.
 */
package res;

import com.symerel.shreddit.v1.R;

/** Resource ids read by the screens, under the names they use. */
public final class StringRes
{
    /**
     * Each name matches its resource name, so a missing resource stops the build here rather than
     * at run time.
     */
    public static final int cannot_go_up = R.string.cannot_go_up;
    public static final int empty_folder = R.string.empty_folder;
    public static final int exit = R.string.exit;
    public static final int first_dir = R.string.first_dir;
    public static final int new_folder_hint = R.string.new_folder_hint;
    public static final int new_folder_title = R.string.new_folder_title;
    public static final int no_app_found = R.string.no_app_found;
    public static final int nothing_selected = R.string.nothing_selected;
    public static final int open_with = R.string.open_with;
    public static final int restricted_message = R.string.restricted_message;
    public static final int restricted_title = R.string.restricted_title;
    public static final int result_access_denied = R.string.result_access_denied;
    public static final int result_device_locked = R.string.result_device_locked;
    public static final int result_device_shredded = R.string.result_device_shredded;
    public static final int result_eraser_failed = R.string.result_eraser_failed;
    public static final int result_failed = R.string.result_failed;
    public static final int result_interrupted = R.string.result_interrupted;
    public static final int result_success = R.string.result_success;
    public static final int result_unknown = R.string.result_unknown;
    public static final int second_dir = R.string.second_dir;
    public static final int selection_count = R.string.selection_count;
    public static final int shred_confirm_message = R.string.shred_confirm_message;
    public static final int shred_confirm_title = R.string.shred_confirm_title;
    public static final int third_dir = R.string.third_dir;
    public static final int title_error = R.string.title_error;
    public static final int title_interrupted = R.string.title_interrupted;
    public static final int title_locked = R.string.title_locked;
    public static final int title_success = R.string.title_success;
}
