package cc.dratevia.matrix.viewmodel.state

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.databind.StringObservableField

/**
 * 描述　: 显示 text 的 Article 详情 的ViewModel,
 */
class AriticleViewModel : BaseViewModel() {
    /**
     * All three start as empty strings until the detail page fills them.
     */
    val title = StringObservableField()
    val author = StringObservableField()
    val content = StringObservableField()
}
