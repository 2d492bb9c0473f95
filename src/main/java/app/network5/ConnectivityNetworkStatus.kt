/*
 * Classifies the device's current network as Wi-Fi, cellular, Ethernet, other or none, and counts
 * anything but none as connected. currentNetworkType uses the capability-based path from API 23
 * (M) onward and the NetworkInfo path below it, reading the version through BuildVersionProvider.
 */
package app.network5

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import androidx.annotation.RequiresApi

class ConnectivityNetworkStatus(context: Context) : NetworkStatusSource {

    /**
     * Null when the service is missing or not a ConnectivityManager, which makes every query
     * return NONE.
     */
    private val connectivityManager =
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager

    override val isConnected: Boolean
        get() = currentNetworkType() != NetworkType.NONE

    fun currentNetworkType(): NetworkType {
        val manager = connectivityManager ?: return NetworkType.NONE
        return if (BuildVersionProvider.sdkVersion() >= Build.VERSION_CODES.M) {
            activeNetworkType(manager)
        } else {
            legacyNetworkType(manager)
        }
    }

    @RequiresApi(Build.VERSION_CODES.M)
    private fun activeNetworkType(manager: ConnectivityManager): NetworkType {
        val network = manager.activeNetwork ?: return NetworkType.NONE
        val capabilities = manager.getNetworkCapabilities(network) ?: return NetworkType.NONE
        // Checked in order, so a network with both Wi-Fi and cellular transports is reported as
        // WIFI.
        return when {
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> NetworkType.WIFI
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> NetworkType.CELLULAR
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> NetworkType.ETHERNET
            else -> NetworkType.OTHER
        }
    }

    // Fallback below API 23, using the deprecated active network info.
    @Suppress("DEPRECATION")
    private fun legacyNetworkType(manager: ConnectivityManager): NetworkType {
        val info = manager.activeNetworkInfo
        // An active network that is not yet connected counts as NONE.
        if (info == null || !info.isConnected) return NetworkType.NONE
        return when (info.type) {
            ConnectivityManager.TYPE_WIFI -> NetworkType.WIFI
            ConnectivityManager.TYPE_MOBILE -> NetworkType.CELLULAR
            ConnectivityManager.TYPE_ETHERNET -> NetworkType.ETHERNET
            else -> NetworkType.OTHER
        }
    }
}
