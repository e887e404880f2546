/*
 * Placeholder state for the "me" screen before user data arrives: a login hint, id and rank text
 * with dashes, rank 0, and the default avatar from UserDefaults.
 */
package cc.dratevia.matrix.viewmodel.state

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.databind.IntObservableField
import me.hgj.jetpackmvvm.callback.databind.StringObservableField
import app.storage.UserDefaults

class MeViewModel : BaseViewModel() {

    //未登录提示语
    var loginHint: StringObservableField = StringObservableField("请先登录~")

    //用户信息
    var userInfo: StringObservableField = StringObservableField("id：--　排名：-")

    //排名
    var rank: IntObservableField = IntObservableField(0)

    //默认头像
    var avatar = StringObservableField(UserDefaults.defaultAvatar())
}
