package cc.dratevia.matrix.app.base

import androidx.viewbinding.ViewBinding
import cc.dratevia.base.app.base.BaseFragment1
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

/**
 * Adds nothing to BaseFragment1. It gives project fragments one shared base type.
 */
abstract class ProjectViewBindingFragment<VM : BaseViewModel, VB : ViewBinding> :
    BaseFragment1<VM, VB>() {

}
