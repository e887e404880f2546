/*
 * Provides a bottom sheet dialog that is configured by chained with* calls and bindLifecycle, with
 * the real setup deferred to show(). show() proceeds only if an Activity can be found from the
 * constructor context or the dialog's own context, that activity is not finishing, and the dialog
 * is not already showing. It then invokes any show listener and applies the custom view, the
 * cancel flags and an expanded, non-hideable sheet behavior before displaying. The setters only
 * store values, so they must be called before show() to take effect.
 */
package cc.dratevia.base.dialog

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import cc.dratevia.base.R
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ScreenUtils
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * A null windowStyle falls back to R.style.HlBottomSheetDialog.
 */
class HlBottomSheetDialog(
    private val windowContext: Context,
    windowStyle: Int? = R.style.HlBottomSheetDialog
) : BottomSheetDialog(windowContext, windowStyle ?: R.style.HlBottomSheetDialog) {

    private var showListener: ((HlBottomSheetDialog) -> Unit)? = null
    private var customView: View? = null
    /**
     * Taken as the app screen width at construction and used as the content view's layout width.
     */
    private var width = ScreenUtils.getAppScreenWidth()
    private var cancelable: Boolean? = true
    private var cancelOnTouchOutside: Boolean? = true

    private fun applyContentView() {
        if (customView != null) {
            // A view can have only one parent, so the old parent is emptied of all its children
            // before the view is reattached.
            if (customView!!.parent is ViewGroup) {
                (customView!!.parent as ViewGroup).removeAllViews()
            }
            setContentView(customView!!, ViewGroup.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT))
            // The behavior comes from the container that setContentView placed the view in;
            // peekHeight is set to the full screen height.
            val behavior = BottomSheetBehavior.from(customView!!.parent as View)
            behavior.skipCollapsed = true
            behavior.isHideable = false
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            behavior.peekHeight = ScreenUtils.getScreenHeight()
        }

        // Null flags leave the dialog's current cancel settings unchanged.
        cancelable?.let {
            this.setCancelable(it)
        }
        cancelOnTouchOutside?.let {
            this.setCanceledOnTouchOutside(it)
        }
    }

    private fun prepareContent() {
        applyContentView()
    }


    fun withCancelable(cancelable: Boolean): HlBottomSheetDialog {
        this.cancelable = cancelable
        return this

    }

    fun withCanceledOnTouchOutside(cancelOnTouchOutside: Boolean): HlBottomSheetDialog {
        this.cancelOnTouchOutside = cancelOnTouchOutside
        return this
    }

    fun withCustomView(customView: View): HlBottomSheetDialog {
        this.customView = customView
        return this
    }

    fun getContentWidth(): Int {
        // Subtracts 88sp and 60sp, converted to pixels, from the screen width and halves the
        // remainder; at a scale of 2.625 on 1080 px this gives 1080 − 231 − 158 = 691, so 345.
        val deviceWidth = ScreenUtils.getAppScreenWidth().toFloat() - ConvertUtils.sp2px(88f) - ConvertUtils.sp2px(60f)
        return (deviceWidth / 2).toInt()
    }

    fun bindLifecycle(owner: LifecycleOwner?): HlBottomSheetDialog {

        // 创建自定义LifecycleObserver
        val lifecycleObserver = DialogLifecycleObserver {
            // Dismisses this dialog when the owner pauses or is destroyed.
            this.dismiss()
        }

        // 绑定自定义LifecycleObserver
        val realOwner: LifecycleOwner? =
            owner ?: (windowContext as? LifecycleOwner) ?: throw IllegalStateException("$windowContext is not a LifecycleOwner.")
        // This line is reached only with an owner, either the one given or the constructor context
        // when that is a LifecycleOwner; otherwise IllegalStateException has already been thrown.
        realOwner?.lifecycle?.addObserver(lifecycleObserver)

        return this
    }

    override fun show() {
        // Prefers the constructor context and falls back to the dialog's own context; showing is
        // silently skipped when neither is an Activity.
        var activity = windowContext
        if (activity !is Activity) {
            activity = context
        }
        if (activity !is Activity) {
            return
        }

        if (activity.isFinishing) {
            return
        }
        if (isShowing) {
            return
        }

        showListener?.invoke(this)
        // Content and flags are reapplied on every show, so with* changes made between shows take
        // effect on the next one.
        prepareContent()

        super.show()
    }
}
