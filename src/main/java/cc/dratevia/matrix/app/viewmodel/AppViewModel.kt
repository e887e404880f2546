/*
 * Holds app-wide state as observable fields, seeded in init from ProjectStorage and ThemeUtil so
 * that the first observer already gets values.
 */
package cc.dratevia.matrix.app.viewmodel

import cc.dratevia.base.cache.ProjectStorage
import cc.dratevia.base.user.bean.UserInfo
import cc.dratevia.base.util.ThemeUtil
import cc.dratevia.matrix.app.config.bean.AppConfig
import androidx.lifecycle.MutableLiveData
import com.kunminx.architecture.ui.callback.UnPeekLiveData
import me.hgj.jetpackmvvm.base.appContext
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.livedata.event.EventLiveData

class AppViewModel: BaseViewModel() {
    /**
     * Null values are allowed because ProjectStorage.instance.user, written here in init, may be
     * null.
     */
    val userInfo: UnPeekLiveData<UserInfo> = UnPeekLiveData.Builder<UserInfo>().setAllowNullValue(true).create()

    var appConfig: AppConfig? = null

    val screenWidthLiveData = EventLiveData<Int>()

    private val screenHeightLiveData = EventLiveData<Int>()

    val collectCountLiveData = EventLiveData<Int>()

    val followCountLiveData = EventLiveData<Int>()

    var tabIndex = 1

    val agreementAccepted = EventLiveData<Boolean>()

    val selectedTabIndex = MutableLiveData(0)


    init {
        userInfo.setValue(ProjectStorage.instance.user)
        // Seeded with ThemeUtil's primary color, and the height field below with its background
        // color, both read through appContext.
        screenWidthLiveData.value = ThemeUtil.getPrimaryColor(appContext)
        screenHeightLiveData.value = ThemeUtil.getBackgroundColor(appContext)
        // Counts start at zero rather than unset, so the first observer receives a number.
        collectCountLiveData.value = 0
        followCountLiveData.value = 0
    }
}
