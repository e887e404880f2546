/*
 * Shows the WeChat login screen and starts login once the user has accepted the agreement.
 * initView binds LoginActions and the view model and fills the agreement text with links. It also
 * shows the last user's avatar or the logo, and registers a receiver that closes the screen when a
 * loginResult broadcast reports success. createObserver swaps the check icon whenever the
 * agreement flag changes, and onDestroyView unregisters the receiver.
 */
package cc.dratevia.matrix.login

import android.content.BroadcastReceiver
import android.os.Bundle
import android.view.View
import androidx.databinding.Observable
import account.AccountManager2
import g0.AppLogTracker
import cc.dratevia.base.app.ext.checkWechatInstalled
import cc.dratevia.base.app.ext.openUrl
import cc.dratevia.base.app.ext.registerAppBroadcast
import cc.dratevia.base.cache.ProjectStorage
import cc.dratevia.base.util.AppLogger
import cc.dratevia.base.widget.UrlSpannableTextView
import cc.dratevia.matrix.app.base.ProjectViewDataBindingFragment
import cc.dratevia.matrix.databinding.WechatLoginFragmentBinding
import cc.dratevia.matrix.login.viewmodel.LoginViewModel
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions

class LoginFragment : ProjectViewDataBindingFragment<LoginViewModel, WechatLoginFragmentBinding>() {

    //登录的广播
    private var wechatLoginReceiver: BroadcastReceiver? = null

    inner class LoginActions {

        /**
         * Records the click first. Then, if WeChat is installed, it either shows loading and
         * dispatches the code request, or shows the agreement dialog when the agreement is not
         * checked.
         */
        fun onLoginClick() {
            //登录的埋点统计
            AppLogTracker.trackClick("app_signin_click") {
                put("button_name", "登录按钮")
            }
            //必须同意协议并勾选
            checkWechatInstalled {
                if (mViewModel.agreement.get()) {
                    showLoading(getString(cc.iheying.jhs.R.string.please_wait))
                    AccountManager2.dispatchCode()
                } else {
                    Login.showAgreementDialog {
                        // Clicks the agreement icon before the login button, so whatever the
                        // icon's handler changes is in place when the login click runs again.
                        mDatabind.ivWechatLogo.performClick()
                        mDatabind.btnWechatLogin.performClick()
                        AppLogTracker.trackClick("app_signin_click") {
                            put("button_name", "同意勾选")
                        }
                    }
                }
            }
        }

        fun onCheckClick() {
            mViewModel.agreement.set(!mViewModel.agreement.get())
        }
    }

    override fun initView(state: Bundle?) {
        mDatabind.viewModel = mViewModel
        mDatabind.clickHandler = LoginActions()

        mDatabind.includeToolbar.toolbar.setNavigation(
            "", cc.iheying.jhs
                .R.drawable.hl_ic_close
        ) {
            activity?.onBackPressedDispatcher?.onBackPressed()
        }
        ProjectStorage.instance.lastUser.let { lastUser ->
            mDatabind.tvPrivacy.run {
                val sb = StringBuilder()
                // A first-time user (no lastUser) is asked to confirm having read the terms, while
                // a returning user is told that logging in implies agreement.
                sb.append(if (lastUser == null) "我已阅读并同意" else "登录即表示阅读并同意").append("<a href=\"")
                    .append(getString(cc.iheying.jhs.R.string.user_agreement)).append("\">《用户注册和服务协议》</a>")
                    .append("和<a href=\"")
                    .append(getString(cc.iheying.jhs.R.string.privacy_policy)).append("\">《隐私政策》</a>")

                // The anchors' href values come from string resources and are what onUrlClick
                // receives as url.
                setSpannableText(sb.toString())

                setOnSpannableClickListener(object : UrlSpannableTextView.OnSpannableClickListener {
                    override fun onUrlClick(widget: View?, context: String?, url: String?) {
                        AppLogger.logMessage("onUrlClick text:$context")
                        if (url != null) activity?.openUrl(url = url)
                    }

                    override fun onNormalClick(widget: View?, context: String?) {
                        AppLogger.logMessage("onNormalClick text:$context")
                    }
                })
            }

            // Uses the application context and loads the last user's avatar, or the bundled logo
            // when none is stored, cropped to a circle.
            Glide.with(me.hgj.jetpackmvvm.base.appContext)
                .load(lastUser?.avatar ?: cc.iheying.jhs.R.drawable.ic_logo_big)
                .apply(RequestOptions.bitmapTransform(CircleCrop()))
                .transition(DrawableTransitionOptions.withCrossFade(0))
                .into(mDatabind.ivLogo)
            mViewModel.userInfo.value = lastUser
            // The toggle is enabled only when a stored user has an openId.
            mViewModel.toggleEnabled.set(mViewModel.userInfo.value?.openId != null)
        }
        activity?.run {
            registerAppBroadcast("loginResult") {
                // Only a true ret extra closes the screen; a missing extra defaults to false.
                if (it?.getBooleanExtra("ret", false) == true) {
                    activity?.onBackPressedDispatcher?.onBackPressed()
                }
            }?.let { wechatLoginReceiver = it }
        }
    }

    override fun createObserver() {

        mViewModel.agreement.addOnPropertyChangedCallback(object :
            Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                mDatabind.ivWechatLogo.setImageResource(if (mViewModel.agreement.get()) cc.iheying.jhs.R.drawable.check else cc.iheying.jhs.R
                    .drawable.uncheck)
            }
        })
    }

    override fun onDestroyView() {
        // Unregisters on the activity to match the registration made there, and clearing the field
        // stops a second unregister of the same receiver.
        wechatLoginReceiver?.let { activity?.unregisterReceiver(it) }
        wechatLoginReceiver = null
        super.onDestroyView()
    }
}
