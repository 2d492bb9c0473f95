/*
 * Watches networks with both internet and validated capability and pushes a Boolean online state
 * to subscribers on the main thread. The callback is registered once at construction and keeps its
 * own set of current networks. Each availability or loss reports whether that set is non-empty.
 * New subscribers get only later changes, not the current state.
 */
package app.network3

import android.content.Context
import android.net.ConnectivityManager
import android.net.ConnectivityManager.NetworkCallback
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.Handler
import android.os.Looper

class NetworkMonitor(private val context: Context) {
    /**
     * Only touched inside main-thread blocks, so adding subscribers and iterating them for
     * notification never overlap.
     */
    private val subscribers: MutableSet<(Boolean) -> Unit> = mutableSetOf()
    private val handler = Handler(context.mainLooper)
    private lateinit var callback: NetworkCallback

    init {
        // A failed registration is ignored so that construction never throws.
        try {
            registerCallback()
        } catch (ignored: Throwable) {
        }
    }

    private fun getConnectivityManager(): ConnectivityManager =
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    private fun runOnMainThread(function: () -> Unit) {
        // Runs inline when already on the main looper and otherwise posts to it. Calls from the
        // callback's thread are therefore delivered asynchronously.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            function()
        } else {
            handler.post { function() }
        }
    }

    private fun registerCallback() {
        callback = object : NetworkCallback() {
            // Several networks are tracked, so losing one of two available networks still reports
            // true.
            private val networks = mutableSetOf<Network>()
            override fun onAvailable(network: Network) {
                super.onAvailable(network)
                networks.add(network)
                notifySubscribers(networks.isNotEmpty())
            }
            override fun onLost(network: Network) {
                super.onLost(network)
                networks.remove(network)
                notifySubscribers(networks.isNotEmpty())
            }
        }
        val request = NetworkRequest.Builder()
            .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            .addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
            .build()
        getConnectivityManager().registerNetworkCallback(request, callback)
    }

    private fun notifySubscribers(it: Boolean) {
        runOnMainThread {
            subscribers.forEach { subscriber ->
                subscriber.invoke(it)
            }
        }
    }

    fun subscribe(subscriber: (Boolean) -> Unit) {
        runOnMainThread {
            subscribers.add(subscriber)
        }
    }
}
