package watcher

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import androidx.lifecycle.MutableLiveData
import app.wallet.NetworkStateCallback

/**
 * Whether the device has a validated internet connection, as NetworkStateCallback reports it.
 * The callback is registered only while someone observes; until the first report the value
 * stays null.
 */
class NetworkStateLiveData(context: Context) : MutableLiveData<Boolean>() {

    private val connectivityManager =
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    private val callback = NetworkStateCallback(this)

    override fun onActive() {
        connectivityManager.registerNetworkCallback(
            NetworkRequest.Builder().addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET).build(),
            callback
        )
    }

    override fun onInactive() {
        connectivityManager.unregisterNetworkCallback(callback)
    }
}
