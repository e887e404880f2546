// Stand-in for the JetpackMvvm fork (not served): base.fragment.BaseVmDbFragment, BaseVmFragment with a data
// binding (made from the subclass's type argument, bound to the view's lifecycle).
package me.hgj.jetpackmvvm.base.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import me.hgj.jetpackmvvm.base.activity.inflateBinding
import me.hgj.jetpackmvvm.base.activity.typeArgument
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

abstract class BaseVmDbFragment<VM : BaseViewModel, DB : ViewDataBinding> : BaseVmFragment<VM>() {
    lateinit var mDatabind: DB

    override fun initDataBind(inflater: LayoutInflater, container: ViewGroup?): View {
        mDatabind = inflateBinding(typeArgument(ViewDataBinding::class.java), inflater, container)
        return mDatabind.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        mDatabind.lifecycleOwner = viewLifecycleOwner
        super.onViewCreated(view, savedInstanceState)
    }
}
