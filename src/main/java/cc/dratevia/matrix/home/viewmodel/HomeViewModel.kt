/*
 * Declares an empty home view model that adds nothing to BaseViewModel.
 */
package cc.dratevia.matrix.home.viewmodel

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class HomeViewModel : BaseViewModel() {
}
