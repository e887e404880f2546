/*
 * State for the profile screen: the nickname starts as "--" and the avatar as a fixed default URL
 * until real data is set.
 */
package cc.dratevia.matrix.viewmodel.state

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.databind.StringObservableField

/**
 * 描述  我的资料页面 状态封装
 */
class LookInfoViewModel : BaseViewModel() {
    val nickname: StringObservableField = StringObservableField("--")
    val avatarUrl = StringObservableField("https://avatar.example/users/default_avatar.jpg")
    val description = StringObservableField()
}
