/*
 * Answers synchronously whether the active network reports internet capability. A missing service,
 * no active network or any thrown error counts as offline.
 */
package app.network3

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import logging.Logger2

object ConnectivityChecker {
    private fun hasInternetCapability(context: Context): Boolean {
        val connectivityManager = context.getSystemService(ConnectivityManager::class.java)
        // Errors are logged under the "Karte.Connectivity" tag and turned into null, which the
        // elvis operator maps to false.
        return runCatching {
            connectivityManager?.getNetworkCapabilities(connectivityManager.activeNetwork)
                ?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        }
            .onFailure { Logger2.error(tag = "Karte.Connectivity", message = "Failed to get the NetworkCapabilities", throwable = it) }
            .getOrNull() ?: false
    }

    fun isOnline(context: Context) = hasInternetCapability(context)
}
