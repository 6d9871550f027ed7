package trackers;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;

import workconstraints.NetworkState;

/**
 * Stand-in for WorkManager's network state tracker (WorkManager is not served here): the active
 * network's state from ConnectivityManager, read again on each change of the default network while
 * it tracks.
 */
public final class NetworkStateTracker extends ConstraintTracker {
    private final ConnectivityManager connectivity;
    private final ConnectivityManager.NetworkCallback networkCallback = new ConnectivityManager.NetworkCallback() {
        @Override
        public void onCapabilitiesChanged(Network network, NetworkCapabilities capabilities) {
            setState(getInitialState());
        }

        @Override
        public void onLost(Network network) {
            setState(getInitialState());
        }
    };

    public NetworkStateTracker(Context context) {
        this.connectivity = context.getSystemService(ConnectivityManager.class);
    }

    @Override
    public NetworkState getInitialState() {
        NetworkInfo active = connectivity.getActiveNetworkInfo();
        boolean connected = active != null && active.isConnected();
        // Not roaming requires a connection in this stub; WorkManager counts any active network
        // that is not roaming.
        return new NetworkState(connected, connectivity.isActiveNetworkMetered(), connected && !active.isRoaming());
    }

    @Override
    public void startTracking() {
        connectivity.registerDefaultNetworkCallback(networkCallback);
    }

    @Override
    public void stopTracking() {
        connectivity.unregisterNetworkCallback(networkCallback);
    }
}
