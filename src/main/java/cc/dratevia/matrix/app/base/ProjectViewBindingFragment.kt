package cc.dratevia.matrix.app.base

import androidx.viewbinding.ViewBinding
import cc.dratevia.base.app.base.BaseViewBindingFragment
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

/**
 * Adds nothing to BaseViewBindingFragment. It gives project fragments one shared base type.
 */
abstract class ProjectViewBindingFragment<VM : BaseViewModel, VB : ViewBinding> :
    BaseViewBindingFragment<VM, VB>() {

}
