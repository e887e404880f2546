/*
 * Shows and hides one progress dialog, held in a single file-level variable shared by all
 * activities and fragments. Show calls create the dialog only when none is held. An observer on
 * the caller's lifecycle clears the variable at ON_DESTROY, but only if it still holds that same
 * dialog. Hide calls dismiss and clear whatever dialog is held, whichever screen created it.
 */
package cc.dratevia.base.app.ext

import android.annotation.SuppressLint
import android.app.Activity
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import cc.dratevia.base.R
import cc.dratevia.base.dialog.CustomDialog
import me.hgj.jetpackmvvm.base.appContext

//加载框也存放成员变量
@SuppressLint("StaticFieldLeak")
private var loadingDialog: CustomDialog? = null

/**
 * 显示加载框
 */
fun Activity.showLoading(message: String = appContext.getString(R.string.please_wait)) {
    // Any other Activity type shows nothing.
    if (this is AppCompatActivity) showLoading(message)
}

fun AppCompatActivity.showLoading(message: String = appContext.getString(R.string.please_wait)) {
    if (isFinishing) return
    // If a dialog is already held, message is not applied, and the existing dialog is shown again
    // with its earlier text.
    if (loadingDialog == null) {
        val dialog =
            CustomDialog(this).setProgressMessage(message).bindLifecycle(this)
        loadingDialog = dialog
        lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY && loadingDialog === dialog) loadingDialog = null
        })
    }

    loadingDialog?.apply {
        show()
    }
}

fun Fragment.showLoading(message: String) {
    activity?.let {
        if (it.isFinishing) return
        if (loadingDialog == null) {
            val dialog =
                CustomDialog(it).setProgressMessage(message).bindLifecycle(this)
            loadingDialog = dialog
            lifecycle.addObserver(LifecycleEventObserver { _, event ->
                if (event == Lifecycle.Event.ON_DESTROY && loadingDialog === dialog) loadingDialog = null
            })
        }

        loadingDialog?.apply {
            show()
        }
    }

}

/**
 * 隐藏加载框
 */
fun Activity.hideLoading() {
    loadingDialog?.dismiss()
    loadingDialog = null
}

fun Fragment.hideLoading() {
    loadingDialog?.dismiss()
    loadingDialog = null
}
