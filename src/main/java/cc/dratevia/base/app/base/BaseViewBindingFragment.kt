/*
 * Mirror of BaseFragment on BaseVmVbFragment for ViewBinding layouts. A ThemeConfig built in
 * beforeInitView is tuned by subclasses through applyConfigSystemUi and pushed to
 * StatusBarHelper.applyImmersionConfig from onViewCreated and onResume. Pausing hides the keyboard
 * and logs page_out with the milliseconds since the last resume, and resuming logs page_in. Unlike
 * BaseFragment, it exposes no viewModel or binding getters.
 */
package cc.dratevia.base.app.base

import android.os.Bundle
import android.view.View
import androidx.viewbinding.ViewBinding
import g0.AppLogTracker
import cc.dratevia.base.app.ext.hideKeyboard
import cc.dratevia.base.app.ext.hideLoading
import cc.dratevia.base.app.ext.showLoading as showLoadingExt
import cc.dratevia.base.util.StatusBarHelper
import cc.dratevia.base.util.ThemeConfig
import me.hgj.jetpackmvvm.base.fragment.BaseVmVbFragment
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

/**
 * @description: ViewBinding 基类
 */
abstract class BaseViewBindingFragment<VM : BaseViewModel, VB : ViewBinding> : BaseVmVbFragment<VM, VB>() {
    /**
     * Replaced by a fresh ThemeConfig on each beforeInitView, which drops earlier edits.
     */
    private var uiConfig: ThemeConfig? = null
    private var startTime: Long = System.currentTimeMillis()


    private fun initUiConfig() {
        uiConfig = ThemeConfig()
        applyConfigSystemUi()
    }

    fun applyConfigSystemUi(block: (ThemeConfig.() -> Unit)? = null) {
        if (block != null) {
            // Throws if called before beforeInitView() has run initUiConfig; a null block leaves the config
            // untouched.
            uiConfig!!.block()
        }
    }

    /**
     * Defaults to the current view, while onViewCreated passes its view explicitly instead.
     */
    fun applySystemUi(view: View? = getView()) {
        StatusBarHelper.applyImmersionConfig(uiConfig, view, getActivity())
    }

    override fun onPause() {
        super.onPause()
        // Runs on each pause before the page_out event, whatever the fragment's visibility.
        activity.hideKeyboard()
        AppLogTracker.trackExposure("page_out") {
            put("page", this@BaseViewBindingFragment.javaClass.name)
            put("duration", System.currentTimeMillis() - startTime)
        }
    }

    override fun onResume() {
        // Applied before super.onResume; when isFirstShow() is false, only a visible, resumed fragment
        // applies it.
        if (isFirstShow()) {
            applySystemUi()
        } else if (isVisible && isResumed) {
            applySystemUi()
        }
        super.onResume()
        // Set after super.onResume, so the framework's resume work is not counted in the next
        // duration.
        startTime = System.currentTimeMillis()
        AppLogTracker.trackExposure("page_in") {
            put("page", this@BaseViewBindingFragment.javaClass.name)
        }
    }

    override fun beforeInitView() {
        initUiConfig()
    }

    override fun showLoading(message: String) {
        showLoadingExt(message)
    }

    override fun dismissLoading() {
        hideLoading()
    }

    /**
     * Subclasses inherit 300 unless they override this.
     */
    override fun lazyLoadTime(): Long {
        return 300L
    }

    override fun resetView(bundle: Bundle?) {
    }

    override fun createObserver() {
    }

    override fun lazyLoadData() {}
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        applySystemUi(view)
    }

    override fun initData() {
    }

  
}
