/*
 * Base activity on BaseVmDbActivity that sends the framework's loading callbacks to the app's
 * loading extensions. It logs a page_in event on each resume and a page_out event on each pause,
 * and page_out also carries the milliseconds the page stayed resumed.
 */
package cc.dratevia.base.app.base

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import g0.AppLogTracker
import cc.dratevia.base.app.ext.showLoading as showLoadingExt
import cc.dratevia.base.app.ext.hideLoading
import me.hgj.jetpackmvvm.base.activity.BaseVmDbActivity
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

/**
 * @description:Activity基类
 */
abstract class BaseActivity<VM : BaseViewModel, DB : ViewDataBinding> :
    BaseVmDbActivity<VM, DB>() {
    /**
     * Reset in each onResume, so a resume at 10000 followed by a pause at 13500 gives duration
     * 3500.
     */
    private var startTime: Long = System.currentTimeMillis()

    override fun showLoading(message: String) {
        showLoadingExt(message)
    }

    
    override fun dismissLoading() {
        hideLoading()
    }

    override fun onPause() {
        super.onPause()
        AppLogTracker.trackExposure("page_out") {
            put("page", this@BaseActivity.javaClass.name)
            put("duration", System.currentTimeMillis() - startTime)
        }
    }

    override fun onResume() {
        super.onResume()
        startTime = System.currentTimeMillis()
        AppLogTracker.trackExposure("page_in") {
            put("page", this@BaseActivity.javaClass.name)
        }
    }

    /**
     * Empty defaults, so subclasses override only the hooks they need.
     */
    override fun beforeInitView(bundle: Bundle?) {
    }

    override fun createObserver() {
    }

  
}
