/*
 * Checks the device's network connectivity through the system ConnectivityManager.
 */
package flipboard.io;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetworkManager {
    public static NetworkManager instance;
    final ConnectivityManager connectivityManager;

    public NetworkManager(Context context) {
        connectivityManager = context.getSystemService(ConnectivityManager.class);
    }

    public boolean hasFastConnection() {
        NetworkInfo network = connectivityManager.getActiveNetworkInfo();
        // No active network gives null and so false; only a Wi-Fi connection counts as fast, so a
        // mobile connection also returns false.
        return network != null && network.getType() == ConnectivityManager.TYPE_WIFI;
    }
}
