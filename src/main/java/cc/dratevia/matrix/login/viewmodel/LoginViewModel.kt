/*
 * Derives login-screen binding values from whether userInfo holds a token. tokenHintVisibility,
 * promptVisibility and topMargin depend only on toggleEnabled, so they are recomputed when it
 * changes; setting userInfo alone raises no notification. Reading promptVisibility also writes
 * agreement, which in turn refreshes checkIcon.
 */
package cc.dratevia.matrix.login.viewmodel

import android.view.View
import androidx.databinding.ObservableInt
import androidx.lifecycle.MutableLiveData
import cc.dratevia.base.user.bean.UserInfo
import cc.iheying.jhs.R
import com.blankj.utilcode.util.ConvertUtils
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.databind.BooleanObservableField

class LoginViewModel : BaseViewModel() {
    var agreement = BooleanObservableField()
        private set
    val userInfo = MutableLiveData<UserInfo>()

    val toggleEnabled = BooleanObservableField()

    val tokenHintVisibility: ObservableInt = object : ObservableInt(toggleEnabled) {
        override fun get(): Int {
            return userInfo.value?.token?.let {
                View.VISIBLE
            } ?: View.INVISIBLE
        }
    }

    private val checkIcon: ObservableInt = object : ObservableInt(agreement) {
        override fun get(): Int {
            return if (agreement.get()) {
                R.drawable.check
            } else {
                R.drawable.uncheck
            }
        }
    }

    /**
     * With a token, agreement is forced to true and the prompt hidden; without one, agreement is
     * reset to false and the prompt shown.
     */
    val promptVisibility: ObservableInt = object : ObservableInt(toggleEnabled) {
        override fun get(): Int {
            return userInfo.value?.token?.let {
                agreement.set(true)
                View.INVISIBLE
            } ?: View.VISIBLE.apply {
                agreement.set(false)
            }
        }
    }

    val topMargin: ObservableInt = object : ObservableInt(toggleEnabled) {
        override fun get(): Int {
            return userInfo.value?.token?.let {
                0
            } ?: ConvertUtils.dp2px(15f)
        }
    }
}
