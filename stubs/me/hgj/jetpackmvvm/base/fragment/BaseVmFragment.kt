// Stand-in for the JetpackMvvm fork (not served): base.fragment.BaseVmFragment and BaseVmVbFragment, the screens'
// fragment base: view model and binding from the subclass's type arguments; on view creation beforeInitView,
// initView, createObserver, initData; lazyLoadData once, lazyLoadTime() ms after the page first shows; resetView
// when the hide/show navigator brings the page back for a navigation with the same arguments; onPageStop when it
// is hidden or paused; a handler whose posts are dropped with the view.
package me.hgj.jetpackmvvm.base.fragment

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import me.hgj.jetpackmvvm.base.activity.inflateBinding
import me.hgj.jetpackmvvm.base.activity.observeLoading
import me.hgj.jetpackmvvm.base.activity.typeArgument
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

abstract class BaseVmFragment<VM : BaseViewModel> : Fragment() {
    lateinit var mViewModel: VM
    lateinit var mActivity: AppCompatActivity
    private var firstShow = true
    val handler = Handler(Looper.getMainLooper())

    /** Makes the fragment's view (the binding's root). */
    protected abstract fun initDataBind(inflater: LayoutInflater, container: ViewGroup?): View

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mActivity = context as AppCompatActivity
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        initDataBind(inflater, container)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        firstShow = true
        @Suppress("UNCHECKED_CAST")
        mViewModel = ViewModelProvider(this).get(typeArgument(ViewModel::class.java) as Class<VM>)
        beforeInitView()
        initView(savedInstanceState)
        createObserver()
        addLoadingObserve(mViewModel)
        initData()
    }

    override fun onResume() {
        super.onResume()
        onPageResumed()
    }

    override fun onPause() {
        super.onPause()
        onPageStop()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (hidden) onPageStop() else if (isResumed) onPageResumed()
    }

    override fun onDestroyView() {
        handler.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }

    /** The page shows: the first time, lazyLoadData runs after lazyLoadTime(). */
    open fun onPageResumed() {
        if (!firstShow || isHidden || view == null) return
        firstShow = false
        handler.postDelayed({ if (view != null) lazyLoadData() }, lazyLoadTime())
    }

    /** True until the page has first shown. */
    fun isFirstShow(): Boolean = firstShow

    open fun onPageStop() {}
    open fun beforeInitView() {}
    abstract fun initView(savedInstanceState: Bundle?)
    abstract fun createObserver()
    abstract fun initData()
    abstract fun lazyLoadData()
    open fun lazyLoadTime(): Long = 300

    /** The hide/show navigator shows this page again for a new navigation, with these arguments. */
    open fun resetView(savedInstanceState: Bundle?) {}
    abstract fun showLoading(message: String = "请求网络中...")
    abstract fun dismissLoading()

    /** Shows the loading dialog while a request {} of these view models asks for it. */
    fun addLoadingObserve(vararg viewModels: BaseViewModel) =
        observeLoading(viewLifecycleOwner, viewModels, ::showLoading, ::dismissLoading)
}

abstract class BaseVmVbFragment<VM : BaseViewModel, VB : ViewBinding> : BaseVmFragment<VM>() {
    lateinit var mViewBind: VB

    override fun initDataBind(inflater: LayoutInflater, container: ViewGroup?): View {
        mViewBind = inflateBinding(typeArgument(ViewBinding::class.java), inflater, container)
        return mViewBind.root
    }
}
