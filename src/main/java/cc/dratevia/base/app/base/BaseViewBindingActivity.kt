/*
 * Same loading and exposure logging as BaseActivity, built on BaseVmVbActivity for plain
 * ViewBinding layouts; the duration in page_out is the milliseconds since the latest onResume.
 */
package cc.dratevia.base.app.base

import androidx.viewbinding.ViewBinding
import g0.AppLogTracker
import cc.dratevia.base.app.ext.showLoading as showLoadingExt
import cc.dratevia.base.app.ext.hideLoading
import me.hgj.jetpackmvvm.base.activity.BaseVmVbActivity
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

/**
 * @description: ViewBinding基类
 */
abstract class BaseViewBindingActivity<VM : BaseViewModel, VB : ViewBinding>  :
    BaseVmVbActivity<VM, VB>() {
    /**
     * Overwritten on every onResume, which precedes each onPause, so a resume at 2000 and a pause
     * at 2600 gives 600.
     */
    private var startTime: Long = System.currentTimeMillis()


    override fun createObserver() {
    }

    override fun showLoading(message: String) {
        showLoadingExt(message)
    }

    
    override fun dismissLoading() {
        hideLoading()
    }

    override fun onPause() {
        super.onPause()
        AppLogTracker.trackExposure("page_out") {
            // javaClass resolves to the concrete subclass, so each screen logs under its own name.
            put("page", this@BaseViewBindingActivity.javaClass.name)
            put("duration", System.currentTimeMillis() - startTime)
        }
    }

    override fun onResume() {
        super.onResume()
        startTime = System.currentTimeMillis()
        AppLogTracker.trackExposure("page_in") {
            put("page", this@BaseViewBindingActivity.javaClass.name)
        }
    }

  
}
