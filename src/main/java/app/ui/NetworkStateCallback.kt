/*
 * Toggles MainActivity's offline dialog from ConnectivityManager network events.
 */
package app.ui

import android.net.ConnectivityManager
import android.net.Network
import com.melledor.stakeio.MainActivity

/** Shows MainActivity's "No Internet Connection" dialog while no network is available. */
class NetworkStateCallback(private val activity: MainActivity) : ConnectivityManager.NetworkCallback() {

    override fun onLost(network: Network) {
        // Network callbacks may arrive off the main thread, so the dialog is touched only through
        // runOnUiThread.
        activity.runOnUiThread { activity.noInternetDialog.show() }
    }

    override fun onAvailable(network: Network) {
        activity.runOnUiThread { activity.noInternetDialog.dismiss() }
    }
}
