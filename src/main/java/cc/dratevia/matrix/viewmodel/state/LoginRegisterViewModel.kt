/*
 * Holds the two-way bound fields of the login and register screen and derives view visibilities
 * from them. Each derived ObservableInt is built with the text field it watches as a dependency,
 * so a change to that text notifies its bindings. Its overridden get works the value out again on
 * every read: empty text gives View.GONE, and any other text gives View.VISIBLE.
 */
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
        // For example an account of "" hides the clear icon, while "a" or even " " shows it.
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

    //确认密码
    val confirmPassword = StringObservableField()

    //密码明文显示
    val passwordVisible = BooleanObservableField(false)

    //账号明文显示
    val accountPasswordVisible = BooleanObservableField(true)

    //Logo
    val logoVisibility = ObservableInt(View.VISIBLE)

    //显示密码选框
    val checkVisibility = object: ObservableInt(password) {
        // Same source and same rule as passwordClearVisibility, so the two always report the same
        // value.
        override fun get(): Int {
            return if (password.get().isEmpty()) View.GONE else View.VISIBLE
        }
    }

    //显示确认密码选框
    val checkBoxVisibility = object: ObservableInt(confirmPassword) {
        // Watches confirmPassword, not password, so it appears once the confirm field has any
        // text.
        override fun get(): Int {
            return if (confirmPassword.get().isEmpty()) View.GONE else View.VISIBLE
        }
    }
}
