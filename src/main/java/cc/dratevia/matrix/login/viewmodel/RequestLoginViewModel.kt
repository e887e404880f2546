/*
 * Holds a private LiveData slot for the login request's UiState of UserInfo.
 */
package cc.dratevia.matrix.login.viewmodel

import androidx.lifecycle.MutableLiveData
import cc.dratevia.base.user.bean.UserInfo
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import app.result.UiState

class RequestLoginViewModel : BaseViewModel() {
    private var loginResult = MutableLiveData<UiState<UserInfo>>()
}
