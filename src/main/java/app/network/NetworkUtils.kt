package app.network

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build

@Suppress("DEPRECATION")
object NetworkUtils {

    /**
     * Checks if there is an internet connection over WiFi, mobile data or ethernet.
     *
     * @param context The context used to get the connectivity service.
     * @return `true` if there is an internet connection, `false` otherwise.
     */
    @JvmStatic
    fun isConnected(context: Context): Boolean {
        // Wi-Fi is tried first; mobile and ethernet are only queried when it fails, each doing its
        // own system-service lookup.
        if (isWifiConnected(context)) {
            return true
        }

        return isMobileConnected(context) || isEthernetConnected(context)
    }

    /**
     * Checks if there is a WiFi connection.
     *
     * @param context The context used to get the connectivity service.
     * @return `true` if there is a WiFi connection, `false` otherwise.
     */
    fun isWifiConnected(context: Context): Boolean {
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // From API 23 the active network's capabilities are read; older devices use the deprecated
        // NetworkInfo, which the class-level suppression covers.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val activeNetwork = cm.activeNetwork
            // Null when there is no active network, which the safe call turns into false.
            val capabilities = cm.getNetworkCapabilities(activeNetwork)

            (capabilities?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) == true
                && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET))
        } else {
            val activeNetwork = cm.activeNetworkInfo
            // Counts a connection still being set up as connected, unlike the newer branch, which
            // needs the internet capability.
            activeNetwork?.isConnectedOrConnecting == true
                && activeNetwork.type == ConnectivityManager.TYPE_WIFI
        }
    }

    /**
     * Checks if there is a mobile connection.
     *
     * @param context The context used to get the connectivity service.
     * @return `true` if there is a mobile connection, `false` otherwise.
     */
    fun isMobileConnected(context: Context): Boolean {
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val activeNetwork = cm.activeNetwork
            // Only the active network is checked, so a cellular link behind an active Wi-Fi
            // network returns false.
            val capabilities = cm.getNetworkCapabilities(activeNetwork)

            (capabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true
                && capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR))
        } else {
            val activeNetwork = cm.activeNetworkInfo
            activeNetwork?.isConnectedOrConnecting == true
                && activeNetwork.type == ConnectivityManager.TYPE_MOBILE
        }
    }

    /**
     * Checks if there is an ethernet connection.
     *
     * @param context The context used to get the connectivity service.
     * @return `true` if there is an ethernet connection, `false` otherwise.
     */
    fun isEthernetConnected(context: Context): Boolean {
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val activeNetwork = cm.activeNetwork
            // Requires both the internet capability and the ethernet transport on the active
            // network.
            val capabilities = cm.getNetworkCapabilities(activeNetwork)

            (capabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true
                && capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET))
        } else {
            val activeNetwork = cm.activeNetworkInfo
            activeNetwork?.isConnectedOrConnecting == true
                && activeNetwork.type == ConnectivityManager.TYPE_ETHERNET
        }
    }
}
