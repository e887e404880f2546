/*
 * Crash screen that reads the crash library's config and stack trace from the intent that launched
 * it. The restart button relaunches the app with that config. The error button shows the stack
 * trace in a dialog, and the dialog's positive action copies the trace to the clipboard and shows
 * a toast.
 */
package cc.dratevia.matrix.ui.activity

import android.content.ClipData
import android.content.ClipboardManager
import android.os.Bundle
import cat.ereza.customactivityoncrash.CustomActivityOnCrash
import cc.dratevia.base.app.base.BaseActivity
import cc.dratevia.base.app.ext.showDialog
import cc.dratevia.base.util.ThemeUtil
import cc.dratevia.matrix.databinding.ActivityErrorBinding
import com.blankj.utilcode.util.ToastUtils
import me.hgj.jetpackmvvm.ext.view.clickNoRepeat
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import app.util.getClipboardManager

class ErrorActivity : BaseActivity<BaseViewModel, ActivityErrorBinding>() {
    override fun initView(savedInstanceState: Bundle?) {
        with(ThemeUtil) { initBars() }
        mDatabind.includeToolbar.toolbar.setTitleAndBack("发生错误", false)

        // If the intent holds no config, this is null and the restart button does nothing.
        val errorConfig = CustomActivityOnCrash.getConfigFromIntent(intent)

        mDatabind.errorRestart.clickNoRepeat {
            errorConfig?.let {
                CustomActivityOnCrash.restartApplication(
                    this@ErrorActivity,
                    it
                )
            }
        }

        mDatabind.errorSendError.clickNoRepeat {
            // The trace is read again on each click. When it is null, no dialog appears.
            val errorLog = CustomActivityOnCrash.getStackTraceFromIntent(intent)
            errorLog?.let {
                ErrorActivity@ showDialog(
                    message = it,
                    title = "发现错误",
                    positiveButtonText = "反馈",
                    positiveAction = {
                        // 将错误信息复制到剪切板
                        val clip: ClipData = ClipData.newPlainText("errorLog", it)
                        val clipboard: ClipboardManager? = getClipboardManager(this)
                        clipboard?.setPrimaryClip(clip)
                        ToastUtils.showShort("已复制错误日志")
                    },
                    negativeButtonText = "取消",
                )
            }
        }
    }
}
