/*
 * Copies the preferences screen's XML id.
 */
package z1;

import com.symerel.shreddit.v1.R;

/** Resource ids read by the screens, under the names they use. */
public final class XmlRes
{
    public static final int preferences = R.xml.preferences;
}
