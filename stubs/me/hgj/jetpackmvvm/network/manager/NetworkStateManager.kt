// Stand-in for the JetpackMvvm fork (not served): network.manager.NetState and NetworkStateManager; the
// connectivity broadcast registered by BaseApp.init posts each change, and the base activity hands it to
// onNetworkStateChanged.
package me.hgj.jetpackmvvm.network.manager

import android.app.Application
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import me.hgj.jetpackmvvm.callback.livedata.event.EventLiveData

class NetState(val isAvailable: Boolean)

object NetworkStateManager {
    val netStateCallback = EventLiveData<NetState>()
    private var available: Boolean? = null

    @Suppress("DEPRECATION")
    fun register(application: Application) {
        application.registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                val now = cm.activeNetworkInfo?.isConnected == true
                if (available != null && available != now) netStateCallback.value = NetState(now)
                available = now
            }
        }, IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION))
    }
}
