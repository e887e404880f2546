/*
 * Supplies the loading-state page for LoadSir from layout_loading, and returning true from
 * onReloadEvent keeps taps on it from triggering a reload.
 */
package cc.dratevia.base.weight.loadCallBack

import android.content.Context
import android.view.View
import cc.dratevia.base.R
import com.kingja.loadsir.callback.Callback

class LoadingCallback : Callback() {
    override fun onCreateView(): Int {
        return R.layout.layout_loading
    }

    override fun onReloadEvent(context: Context?, view: View?): Boolean {
        return true
    }
}
