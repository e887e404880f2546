// Stand-in for the JetpackMvvm fork (not served): base.BaseApp, the interface the application delegate
// implements (it owns the app-wide ViewModelStore), whose static init hands over the Application and starts
// watching the network, and base.appContext, the Application read app-wide.
package me.hgj.jetpackmvvm.base

import android.app.Application
import androidx.lifecycle.ViewModelStoreOwner
import me.hgj.jetpackmvvm.network.manager.NetworkStateManager

lateinit var appContext: Application

interface BaseApp : ViewModelStoreOwner {
    companion object {
        @JvmStatic
        fun init(application: Application) {
            appContext = application
            NetworkStateManager.register(application)
        }
    }
}
