package unnamed;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/** The app's own network check: true when the active network is connected. */
public final class Connectivity {
    private Connectivity() {
    }

    public static boolean isConnected(ConnectivityManager connectivityManager) {
        NetworkInfo network = connectivityManager.getActiveNetworkInfo();
        return network != null && network.isConnected();
    }
}
