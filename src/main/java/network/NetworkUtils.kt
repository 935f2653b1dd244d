package network

import android.content.Context
import android.net.ConnectivityManager

object NetworkUtils {

    /** Whether the device has a connected network (needs ACCESS_NETWORK_STATE). */
    @Suppress("DEPRECATION")
    fun isNetworkAvailable(context: Context): Boolean {
        val connectivity = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        return connectivity.activeNetworkInfo?.isConnected == true
    }
}
