/*
 * Adds nothing to BaseFragment; it gives the project's data-binding fragments one shared base
 * type.
 */
package cc.dratevia.matrix.app.base

import androidx.databinding.ViewDataBinding
import cc.dratevia.base.app.base.BaseFragment
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

abstract class ProjectViewDataBindingFragment<VM : BaseViewModel, DB : ViewDataBinding> :
    BaseFragment<VM, DB>() {

}
