/*
 * Plain, non-observable state of the web page screen: the load flag, progress values, URL and
 * title.
 */
package cc.dratevia.matrix.viewmodel.state

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class WebViewModel : BaseViewModel() {
    //是否在加载
    var loading = false

    //加载进度
    var progress = 0

    var maxProgress = 0

    //文章url
    var url = ""

    //文章标题
    var title = ""

}
