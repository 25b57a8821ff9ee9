/*
 * Feeds network changes into a LiveData: true when a network has both internet and validated
 * capabilities, and false when a network is lost.
 */
package app.wallet;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

import watcher.NetworkStateLiveData;

public final class NetworkStateCallback extends ConnectivityManager.NetworkCallback {
    public final NetworkStateLiveData observer;

    public NetworkStateCallback(NetworkStateLiveData observer) {
        this.observer = observer;
    }

    @Override // android.net.ConnectivityManager.NetworkCallback
    public void onCapabilitiesChanged(Network network, NetworkCapabilities networkCapabilities) {
        // 12 = NET_CAPABILITY_INTERNET, 16 = NET_CAPABILITY_VALIDATED
        if (networkCapabilities.hasCapability(12) && networkCapabilities.hasCapability(16)) {
            // postValue can be called from the callback thread. A change that lacks either
            // capability posts nothing, so the last posted value stays.
            this.observer.postValue(true);
        }
    }

    @Override // android.net.ConnectivityManager.NetworkCallback
    public void onLost(Network network) {
        this.observer.postValue(false);
    }
}
