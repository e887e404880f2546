/*
 * Empty home screen ViewModel; it adds nothing beyond BaseViewModel itself.
 */
package cc.dratevia.matrix.viewmodel.state

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class HomeViewModel : BaseViewModel()
