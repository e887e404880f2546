/*
 * Base activity for view-binding screens that calls AccountManager2.login() when a logout command
 * arrives, either as an app event seen in createObserver or as an app broadcast registered in
 * registerLogoutReceiver. The broadcast receiver is kept so it can be removed later.
 * unregisterOnce removes it at most once, whether onStop finds the activity finishing or onDestroy
 * runs first.
 */
package cc.dratevia.matrix.app.base

import account.AccountManager2
import android.content.BroadcastReceiver
import android.os.Bundle
import androidx.viewbinding.ViewBinding
import cc.dratevia.base.app.base.BaseViewBindingActivity
import cc.dratevia.base.app.ext.matchesCmd
import cc.dratevia.base.app.ext.eventObs
import cc.dratevia.base.app.ext.registerAppBroadcast
import cc.dratevia.base.app.ext.unregisterReceiverSafely
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

abstract class ProjectViewBindingActivity<VM : BaseViewModel, VB : ViewBinding> :
    BaseViewBindingActivity<VM, VB>() {
    private var receiver: BroadcastReceiver? = null
    /**
     * Set before the receiver is removed, so the later of onStop and onDestroy skips a second
     * unregister.
     */
    private var unregistered = false
    private fun unregisterOnce() {
        if (!unregistered) {
            unregistered = true
            unregisterLogoutReceiver()
        }
    }

    open fun unregisterLogoutReceiver() {
        unregisterReceiverSafely(receiver)
    }

    override fun createObserver() {
        super.createObserver()
        eventObs {
            if (matchesCmd("logout")) {
                AccountManager2.login()
            }
        }
    }

    override fun onDestroy() {
        unregisterOnce()
        super.onDestroy()
    }

    override fun onStop() {
        super.onStop()
        if (isFinishing) {
            unregisterOnce()
        }
    }

    override fun registerLogoutReceiver(savedInstanceState: Bundle?) {
        registerAppBroadcast("logout") {
            AccountManager2.login()
        }?.let { receiver = it }
    }
}
