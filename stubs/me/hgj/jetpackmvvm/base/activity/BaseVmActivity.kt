// Stand-in for the JetpackMvvm fork (not served): base.activity.BaseVmActivity and BaseVmVbActivity, the screens'
// activity base: it makes the view model and the binding named by the subclass's type arguments, then runs the
// hooks in order (onPreCreate before super.onCreate; beforeInitView, initView, createObserver,
// registerLogoutReceiver), turns the view model's loading events into showLoading/dismissLoading and hands
// network changes to onNetworkStateChanged.
package me.hgj.jetpackmvvm.base.activity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.network.manager.NetState
import me.hgj.jetpackmvvm.network.manager.NetworkStateManager
import java.lang.reflect.ParameterizedType

abstract class BaseVmActivity<VM : BaseViewModel> : AppCompatActivity() {
    lateinit var mViewModel: VM

    /** Makes the content view (the binding's root). */
    protected abstract fun initDataBind(): View

    override fun onCreate(savedInstanceState: Bundle?) {
        onPreCreate(savedInstanceState)
        super.onCreate(savedInstanceState)
        setContentView(initDataBind())
        @Suppress("UNCHECKED_CAST")
        mViewModel = ViewModelProvider(this).get(typeArgument(ViewModel::class.java) as Class<VM>)
        addLoadingObserve(mViewModel)
        beforeInitView(savedInstanceState)
        initView(savedInstanceState)
        createObserver()
        registerLogoutReceiver(savedInstanceState)
        NetworkStateManager.netStateCallback.observe(this) { onNetworkStateChanged(it) }
    }

    open fun onPreCreate(savedInstanceState: Bundle?) {}
    open fun beforeInitView(savedInstanceState: Bundle?) {}
    open fun initView(savedInstanceState: Bundle?) {}
    abstract fun createObserver()
    open fun registerLogoutReceiver(savedInstanceState: Bundle?) {}
    open fun onNetworkStateChanged(netState: NetState) {}
    abstract fun showLoading(message: String = "请求网络中...")
    abstract fun dismissLoading()

    /** Shows the loading dialog while a request {} of these view models asks for it. */
    fun addLoadingObserve(vararg viewModels: BaseViewModel) = observeLoading(this, viewModels, ::showLoading, ::dismissLoading)
}

abstract class BaseVmVbActivity<VM : BaseViewModel, VB : ViewBinding> : BaseVmActivity<VM>() {
    lateinit var mViewBind: VB

    override fun initDataBind(): View {
        mViewBind = inflateBinding(typeArgument(ViewBinding::class.java), layoutInflater, null)
        return mViewBind.root
    }
}

internal fun observeLoading(owner: LifecycleOwner, viewModels: Array<out BaseViewModel>, show: (String) -> Unit, dismiss: () -> Unit) {
    viewModels.forEach {
        it.loadingChange.showDialog.observe(owner) { message -> show(message) }
        it.loadingChange.dismissDialog.observe(owner) { dismiss() }
    }
}

/** The first type argument, up the subclass's generic superclasses, that is a [base]. */
internal fun Any.typeArgument(base: Class<*>): Class<*> {
    var type = javaClass.genericSuperclass
    while (type != null) {
        val raw = if (type is ParameterizedType) {
            type.actualTypeArguments.firstOrNull { it is Class<*> && base.isAssignableFrom(it) }?.let { return it as Class<*> }
            type.rawType as Class<*>
        } else type as Class<*>
        type = raw.genericSuperclass
    }
    throw IllegalStateException("${javaClass.name} names no ${base.simpleName}")
}

@Suppress("UNCHECKED_CAST")
internal fun <B> inflateBinding(type: Class<*>, inflater: LayoutInflater, parent: ViewGroup?): B =
    type.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
        .invoke(null, inflater, parent, false) as B
