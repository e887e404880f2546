package cc.dratevia.matrix.viewmodel.state

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

/**
 * 描述　: 公众号 ViewModel
 */
class PublicNumberViewModel : BaseViewModel()
