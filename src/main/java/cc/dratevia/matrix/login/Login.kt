/*
 * Runs the app's consent and session flows from static helpers: a first-launch privacy dialog, a
 * pre-login agreement dialog, logout, and token refresh. Both dialogs attach a CustomDialog to the
 * activity ActivityUtils reports as top and render HTML whose links open through openUrl. They
 * also disable back-press and outside-touch dismissal, so only a button or a link closes them.
 * Logout clears stored and observed user state, trims the activity stack, and on MainActivity
 * routes the NavController to the login graph. Token refresh runs on the app scope on the IO
 * dispatcher and writes the refreshed user back to ProjectStorage.
 */
package cc.dratevia.matrix.login

import account.AccountManager2
import android.graphics.Color
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.navigation.Navigation
import cc.dratevia.base.app.ext.getAppScope
import cc.dratevia.base.app.ext.openUrl
import cc.dratevia.base.app.ext.throttle
import cc.dratevia.base.cache.ProjectStorage
import cc.dratevia.base.dialog.CustomDialog
import cc.dratevia.base.util.AppLogger
import cc.dratevia.base.util.ThemeUtil
import cc.dratevia.base.widget.HlScrollView
import cc.dratevia.base.widget.UrlSpannableTextView
import cc.dratevia.matrix.databinding.DialogTypeFirstLaunchBinding
import cc.dratevia.matrix.main.MainActivity
import cc.dratevia.matrix.tinker.app.appViewModel
import cc.iheying.jhs.R
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ColorUtils
import com.bytedance.applog.AppLog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import me.hgj.jetpackmvvm.base.appContext
import app.navigation.NavRoutes
import api.apiService
import network.ServiceLocator

class Login {
    /**
     * Holds no state of its own; every helper reads the top activity, appContext or storage
     * singletons at call time, so callers need no instance.
     */
    companion object {
        /**
         * Declining reports false before any activity is torn down, then finishes every activity
         * except MainActivity, and finally finishes whatever is left on top.
         */
        private fun onNotAgreeClick(
            dialog: CustomDialog, callback: (Boolean) -> Unit, view: View
        ) {
            dialog.dismiss()
            callback.invoke(false)
            ActivityUtils.finishOtherActivities(MainActivity::class.java, false)
            ActivityUtils.getTopActivity().finish()
        }

        /**
         * Agreeing only dismisses and reports true; what follows is up to the callback.
         */
        private fun onAgreeClick(
            dialog: CustomDialog, callback: (Boolean) -> Unit, view: View
        ) {
            dialog.dismiss()
            callback.invoke(true)
        }

        /**
         * Builds the privacy dialog from an inflated layout rather than CustomDialog's setContent,
         * styles its views, and returns the dialog already shown so the caller can hold it. The
         * callback receives true from the OK button and false from the cancel button.
         */
        fun showFirstLaunchDialog(callback: (Boolean) -> Unit): CustomDialog {
            // HTML with br line breaks and one anchor whose href comes from
            // R.string.privacy_policy; onUrlClick later opens the received key as the URL.
            val content =
                "欢迎使用吉惠省！<br/>尊敬的用户，为了向您提供更优质的服务，在您使用吉惠省前，您需要阅读并同意本温馨提示及<a href=\"${
                    appContext.getString(R.string.privacy_policy)
                }\">《隐私政策》</a>的各项规则，包括：<br/>1、为你提供交易相关基本功能，我们会收集、使用必要的信息；<br/>2、基于您的授权我们可能会获取您的位置信息，您有权拒绝或取消授权；<br/>3、未经您的同意，我们不会从第三方处获取、共享或向其提供您的信息。<br/>"
            // Captured once and reused for the dialog, its lifecycle binding, the layout inflater
            // and later link opening.
            val curr = ActivityUtils.getTopActivity()
            val dialog = CustomDialog(curr)
            // Throws ClassCastException if the activity returned by ActivityUtils.getTopActivity() is not an
            // AppCompatActivity.
            dialog.bindLifecycle(curr as AppCompatActivity)
            val binding: DialogTypeFirstLaunchBinding =
                DialogTypeFirstLaunchBinding.inflate(LayoutInflater.from(curr))
            val title = binding.dialogTop.dialogTitle
            title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
            title.setText(R.string.dialog_first_launch_title_text)
            val dialogTopContent = binding.dialogTop.dialogContent
            dialogTopContent.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
            dialogTopContent.setSpannableText(content)
            dialogTopContent.setNormalTextColor(ColorUtils.getColor(R.color.colorTextTitle))
            dialogTopContent.setUrlValueColor(ColorUtils.getColor(R.color.colorIcon))
            // A transparent highlight keeps a tapped link from being painted with the default
            // selection color.
            dialogTopContent.setHighLightColor(Color.TRANSPARENT)
            dialogTopContent.setTextAlignment(View.TEXT_ALIGNMENT_VIEW_START)
            dialogTopContent.setGravity(Gravity.TOP or Gravity.START)
            dialogTopContent.setOnSpannableClickListener(object : UrlSpannableTextView.OnSpannableClickListener {
                override fun onUrlClick(widget: View?, value: String?, key: String?) {
                    AppLogger.logMessage("onUrlClick text:$value")
                    // A link click with a key dismisses the dialog before opening the page, and on
                    // this path the callback is not invoked.
                    if (key != null) {
                        dialog.dismiss()
                        curr.openUrl(url = key)
                    }
                }

                override fun onNormalClick(widget: View?, text: String?) {
                    AppLogger.logMessage("onNormalClick text:$text")
                }

            })
            val dialogTopScroll = binding.dialogTop.scrollView
            // Caps the scroll area at dialog.getScrollMaxHeight(), so long text scrolls instead of
            // stretching the dialog.
            dialogTopScroll.setMaxHeight(dialog.getScrollMaxHeight())
            // Only the cancel button gets this tertiary-color state list; the OK button keeps
            // whatever color its layout gives it.
            val textColor = ThemeUtil.createStateColorList(
                ContextCompat.getColor(
                    appContext, R.color.colorTextTertiary
                )
            )
            binding.btnCancel.setTextColor(textColor)
            binding.btnCancel.setOnClickListener {
                onNotAgreeClick(
                    dialog = dialog, callback = callback, it
                )
            }

            binding.btnOk.setOnClickListener {
                onAgreeClick(
                    dialog = dialog,
                    callback = callback,
                    it
                )
            }

            dialog.setCustomView(binding.root)
            // With both cancel flags off, back press and outside taps do nothing, so the dialog
            // closes only through a button or a link.
            dialog.setCancelable2(false)
            dialog.setCanceledOnTouchOutside2(false)
            dialog.show()
            return dialog
        }


        /**
         * Unlike the first-launch dialog, this uses CustomDialog's built-in title, content and
         * buttons. onOk runs only after confirm, and only after the dialog is dismissed.
         */
        fun showAgreementDialog(onOk: () -> Unit) {
            val content =
                "为了更好地保障您的合法权益，请您阅读并同意以下协议<a href=\"${appContext.getString(R.string.user_agreement)}\">《用户注册和服务协议》</a><a href=\"${
                    appContext.getString(
                        R.string.privacy_policy
                    )
                }\">《隐私政策》</a>并用微信账号登录"
            val curr = ActivityUtils.getTopActivity()
            val dialog = CustomDialog(curr)
            dialog.bindLifecycle(curr as AppCompatActivity)
            dialog.setTitle(appContext.getString(R.string.dialog_before_login_title_text))
            // The lambda receives the dialog's own text view and scroll view, restyles the text,
            // and caps the scroll height the same way the first-launch dialog does.
            dialog.setContent(
                content
            ) { contentView: UrlSpannableTextView, scroll: HlScrollView ->
                contentView.setSpannableText(content)
                contentView.setNormalTextColor(ColorUtils.getColor(R.color.colorTextTertiary))
                contentView.setUrlValueColor(ColorUtils.getColor(R.color.blue))
                contentView.setHighLightColor(Color.TRANSPARENT)
                contentView.setTextAlignment(View.TEXT_ALIGNMENT_VIEW_START)
                contentView.setOnSpannableClickListener(object : UrlSpannableTextView.OnSpannableClickListener {
                    override fun onUrlClick(widget: View?, value: String?, key: String?) {
                        AppLogger.logMessage("onUrlClick text:$value")
                        if (key != null) {
                            dialog.dismiss()
                            if (curr != null) {
                                curr.openUrl(url = key)
                            }
                        }
                    }

                    override fun onNormalClick(widget: View?, text: String?) {
                        AppLogger.logMessage("onNormalClick text:$text")
                    }
                })
                scroll.setMaxHeight(dialog.getScrollMaxHeight())
            }

            // "Think again" only dismisses; no callback tells the caller the user backed out.
            dialog.setCancel(appContext.getString(R.string.think_again), { _: View, _: CustomDialog ->
                dialog.dismiss()
            })
            dialog.setConfirm(appContext.getString(R.string.agree), { _: View, _: CustomDialog ->
                dialog.dismiss()
                onOk()
            })
            dialog.setCancelable2(false)
            dialog.setCanceledOnTouchOutside2(false)
            dialog.show()
        }


        @Synchronized
        fun logout() {
            // Cached HTTP responses from the signed-in session are dropped before any state
            // changes.
            ServiceLocator.okHttpClient.cache?.evictAll()
            val currentUser = ProjectStorage.user
            // The current user is saved as lastUser before being cleared; with no stored user,
            // lastUser keeps its earlier value.
            if (currentUser != null) {
                ProjectStorage.lastUser = currentUser
                ProjectStorage.user = null
            }
            // Clears the observed user info so its observers see the logout, then clears the
            // analytics user id.
            appViewModel().userInfo.setValue(null)
            AppLog.setUserUniqueID(null)
            // The stack is trimmed before the top activity is read, so the top is normally a
            // MainActivity if one exists.
            ActivityUtils.finishOtherActivities(MainActivity::class.java, false)
            val currActivity = ActivityUtils.getTopActivity()
            AppLogger.logMessage("logout currActivity:$currActivity")
            throttle {
                // Navigation happens only when the top is a MainActivity; otherwise state is
                // cleared but no screen changes.
                if (currActivity is MainActivity) {
                    // Launched in the activity's lifecycleScope, so the pending navigation is
                    // dropped if MainActivity is destroyed during the 500 ms wait.
                    currActivity.lifecycleScope.launch {
                        delay(500)
                        withContext(Dispatchers.Main) {
                            val navController =
                                Navigation.findNavController(currActivity, R.id.host_fragment)
                            AppLogger.logMessage("logout curr:${navController.currentDestination?.id}")
                            // The login graph is opened only when the current destination id
                            // differs from R.id.action_to_loginFragment. For example, from a
                            // detail screen the back stack is first popped to mainFragment, which
                            // stays because inclusive is false, and login is pushed on top of it.
                            if (navController.currentDestination?.id != R.id.action_to_loginFragment) {
                                if (navController.currentDestination?.id != R.id.mainFragment) {
                                    // 返回到main
                                    navController.popBackStack(R.id.mainFragment, false)
                                }
                                NavRoutes.loginNavGraph(navController).navigate()
                            }
                        }
                    }
                }
            }
        }

        /**
         *  保持token不失效
         */
        fun refreshToken() {
            // Without a stored token the function returns before any request is made.
            val oldToken = AccountManager2.getToken() ?: return
            getAppScope().launch(Dispatchers.IO) {
                val api = apiService
                val response = api.refreshToken(oldToken)
                val refreshToken = response.data
                // A response without data leaves ProjectStorage.user untouched.
                if (refreshToken != null) {
                    val ui = AccountManager2.userInfo
                    // The new token and avatar are written onto the object
                    // AccountManager2.userInfo returns, and that object is stored. If userInfo is
                    // null, a successful refresh stores null as the user.
                    val newUser = if (ui != null) {
                        ui.apply {
                            token = refreshToken.token
                            avatar = refreshToken.avatar
                        }
                    } else null
                    ProjectStorage.user = newUser
                }
            }
        }
    }
}
