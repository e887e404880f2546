package cc.dratevia.matrix.viewmodel.state

import android.view.View
import androidx.databinding.ObservableInt
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.databind.BooleanObservableField
import me.hgj.jetpackmvvm.callback.databind.StringObservableField

class LoginRegisterViewModel : BaseViewModel() {
    //账号
    val account = StringObservableField()

    //密码
    val password = StringObservableField()

    //短信验证码
    val verifyCode = StringObservableField()

    //登录模式
    val loginMode = BooleanObservableField(false)

    //用户协议选中
    val agreementChecked = BooleanObservableField(false)

    //账号Ic
    val accountClearVisibility = object: ObservableInt(account) {
        override fun get(): Int {
            return if (account.get().isEmpty()) View.GONE else View.VISIBLE
        }
    }

    //密码Ic
    val passwordClearVisibility = object: ObservableInt(password) {
        override fun get(): Int {
            return if (password.get().isEmpty()) View.GONE else View.VISIBLE
        }
    }

    //验证码Ic
    val verifyCodeClearVisibility = object: ObservableInt(verifyCode) {
        override fun get(): Int {
            return if (verifyCode.get().isEmpty()) View.GONE else View.VISIBLE
        }
    }
}
