// Stand-in for the JetpackMvvm fork (not served): base.activity.BaseVmDbActivity, BaseVmActivity with a data
// binding (made from the subclass's type argument, bound to this activity's lifecycle).
package me.hgj.jetpackmvvm.base.activity

import android.view.View
import androidx.databinding.ViewDataBinding
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

abstract class BaseVmDbActivity<VM : BaseViewModel, DB : ViewDataBinding> : BaseVmActivity<VM>() {
    lateinit var mDatabind: DB

    override fun initDataBind(): View {
        mDatabind = inflateBinding(typeArgument(ViewDataBinding::class.java), layoutInflater, null)
        mDatabind.lifecycleOwner = this
        return mDatabind.root
    }
}
