/*
 * Reports whether a network is connected right now, using the app context, so App.onCreate must
 * have run first.
 */
package F1;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.symerel.shreddit.v1.App;

public final class Connectivity
{
    /**
     * True when the device has a connected network.
     */
    public static boolean isOnline()
    {
        ConnectivityManager cm = (ConnectivityManager) App.getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        // Either step can give null, when there is no ConnectivityManager or no active network;
        // both cases end as false.
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
