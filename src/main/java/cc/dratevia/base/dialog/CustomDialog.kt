/*
 * Builds and shows an app dialog whose layout is chosen by dialogType: 0 gives OK and cancel
 * buttons, 1 gives a single button, 2 gives list buttons and 3 gives a progress view, and any view
 * passed to setCustomView overrides all of these. The chained setters only record text, click
 * handlers and per-view config lambdas in fields. Nothing is inflated until show(), which checks
 * for a live Activity and then runs the optional showWithBlock block. It then builds the view from
 * the current fields, shows the dialog and applies the width. Configuration must therefore happen
 * before show() or inside that block.
 */
package cc.dratevia.base.dialog

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import cc.dratevia.base.R
import cc.dratevia.base.app.ext.contextDimensionPixelSize
import cc.dratevia.base.databinding.DialogCustomProgressViewBinding
import cc.dratevia.base.databinding.DialogTypeNormal0Binding
import cc.dratevia.base.databinding.DialogTypeNormalBinding
import cc.dratevia.base.util.AppLogger
import cc.dratevia.base.widget.HlScrollView
import cc.dratevia.base.widget.UrlSpannableTextView
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ScreenUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestOptions
import me.hgj.jetpackmvvm.base.appContext

/**
 * A null themeResId falls back to R.style.HlDialog, so callers can pass null without losing the
 * default style.
 */
class CustomDialog(
    private val windowContext: Context,
    themeResId: Int? = R.style.HlDialog
) : Dialog(windowContext, themeResId ?: R.style.HlDialog) {
    /**
     * When several setters change this, the last call wins; for example, useSingleButton()
     * followed by setProgressMessage() yields type 3.
     */
    private var dialogType = 0
    private var titleText: String? = null
    private var titleConfig: ((TextView) -> Unit)? = null
    private var imageUrl: String? = null
    private var imageDrawable: Drawable? = null
    private var imageConfig: ((ImageView) -> Unit)? = null
    private var confirmText: String? = null
    private var confirmClick: ((View, CustomDialog) -> Unit)? = null
    private var confirmConfig: ((Button) -> Unit)? = null
    private var cancelText: String? = null
    private var cancelClick: ((View, CustomDialog) -> Unit)? = null
    private var cancelConfig: ((Button) -> Unit)? = null
    private var contentText: String? = null
    private var contentConfig: ((UrlSpannableTextView, HlScrollView) -> Unit)? = null
    private var customView: View? = null
    /**
     * Pixel width applied in show() after super.show(). setProgressMessage replaces it with
     * WRAP_CONTENT.
     */
    private var dialogWidth: Int = ConvertUtils.dp2px(295f)
    /**
     * Applied in buildView only when non-null; the progress layout substitutes false for null.
     */
    private var cancelable: Boolean? = true
    private var canceledOnTouchOutside: Boolean? = true
    private var listButtonTexts: Array<String>? = null
    private var listButtonClicks: Array<(View, CustomDialog) -> Unit>? = null

    /** 当弹窗显示时的回调，然后显示弹窗。 */
    private var onShowBlock: ((CustomDialog) -> Unit)? = null
    /**
     * The block is stored and invoked inside show() before the view is built, so setter calls made
     * in it take effect. If show() returns early, the block stays stored for the next call.
     */
    fun showWithBlock(block: CustomDialog.() -> Unit) {
        onShowBlock = block
        show()
    }

    fun setTitle(
        title: String? = null,
        config: ((TextView) -> Unit)? = null
    ): CustomDialog {
        titleText = title
        titleConfig = config
        return this
    }

    /**
     * When both url and drawable are given, a non-blank url wins and the drawable is ignored.
     */
    fun setImage(
        url: String? = null,
        drawable: Drawable? = null,
        config: ((ImageView) -> Unit)? = null
    ): CustomDialog {
        imageUrl = url
        imageDrawable = drawable
        imageConfig = config
        return this
    }

    /**
     * A null click only falls back to dismiss() on the single-button layout. The two-button OK
     * button just invokes click, so with null it does nothing.
     */
    fun setConfirm(
        text: String? = null,
        click: ((View, CustomDialog) -> Unit)? = null,
        config: ((Button) -> Unit)? = null
    ): CustomDialog {
        confirmText = text
        confirmClick = click
        confirmConfig = config
        return this
    }

    /**
     * A null click makes the cancel button dismiss the dialog.
     */
    fun setCancel(
        text: String? = null,
        click: ((View, CustomDialog) -> Unit)? = null,
        config: ((Button) -> Unit)? = null
    ): CustomDialog {
        cancelText = text
        cancelClick = click
        cancelConfig = config
        return this
    }

    fun setCancelable2(value: Boolean): CustomDialog {
        cancelable = value
        return this
    }

    fun setCanceledOnTouchOutside2(value: Boolean): CustomDialog {
        canceledOnTouchOutside = value
        return this
    }

    /**
     * The text is shown inside the scroll view. The config runs after the text is set, so it can
     * restyle both the text view and the scroll view.
     */
    fun setContent(
        text: String? = null,
        gravity: Int = 4,
        config: ((UrlSpannableTextView, HlScrollView) -> Unit)? = null
    ): CustomDialog {
        contentText = text
        contentConfig = config
        return this
    }

    fun setCustomView(customView: View): CustomDialog {
        this.customView = customView
        return this
    }

    /**
     * Null keeps the current width. The value is in pixels, not dp.
     */
    fun setWidth(width: Int?): CustomDialog {
        if (width != null) {
            dialogWidth = width
        }
        return this
    }

    /**
     * For example, with a 2000px screen and sp2px values of 432 and 180, the result is (2000 - 432
     * - 180) / 4 = 347px.
     */
    fun getScrollMaxHeight(): Int {
        val maxHeight = ScreenUtils.getAppScreenHeight().toFloat()
        // 屏幕高度减去固定留白后取四分之一
        return ((maxHeight - ConvertUtils.sp2px(144f) - ConvertUtils.sp2px(60f)) / 4).toInt()
    }

    /** 自定义弹窗按钮的点击事件需要自行关闭弹窗。 */
    fun setListButtons(
        btnTextList: Array<String>,
        listButtonOnClickListener: Array<(View, CustomDialog) -> Unit>
    ): CustomDialog {
        // The type switches to 2 even when the sizes differ. In that case only a log message is
        // written and the arrays keep their earlier values.
        dialogType = 2
        if (btnTextList.size != listButtonOnClickListener.size) {
            AppLogger.logMessage("btnTextList must equals onClickListenerList size")
        } else {
            listButtonTexts = btnTextList
            listButtonClicks = listButtonOnClickListener
        }
        return this
    }

    fun useSingleButton(): CustomDialog {
        dialogType = 1
        return this
    }

    /**
     * Every guard returns silently, so a dialog tied to a non-Activity or finishing Activity is
     * never shown and no error reaches the caller.
     */
    override fun show() {
        var dialogContext: Context? = windowContext
        if (dialogContext !is Activity) {
            dialogContext = getContext()
        }

        if (dialogContext !is Activity) {
            return
        }

        if (dialogContext.isFinishing) {
            return
        }

        if (isShowing) {
            return
        }

        onShowBlock?.invoke(this)
        // The view is rebuilt on every successful show(), so a dismissed dialog shown again
        // reflects the fields as they are at that moment.
        buildDialogView()
        super.show()
        // Width is applied after super.show(). The progress type sets a dialogWidth of WRAP_CONTENT.
        window?.setLayout(dialogWidth, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    private fun buildDialogView() {
        buildView()
    }

    private fun buildView() {
        val inflater =
            getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // A custom view skips all type-specific binding, but the cancelable flags below are still
        // applied to it.
        val customView = this.customView ?: when (dialogType) {
            1 -> DialogTypeNormalBinding.inflate(inflater).apply {
                // 单按钮
                btnOne.apply {
                    val dialog = this@CustomDialog
                    visibility = View.VISIBLE
                    confirmText?.let { text = it }
                    setOnClickListener { onConfirmClick(dialog, it) }
                    confirmConfig?.invoke(this)
                }
                val customView = dialogTop
                bindContent(
                    customView.dialogImage,
                    customView.dialogTitle,
                    customView.dialogContent,
                    customView.scrollView
                )
            }.root

            2 -> DialogTypeNormal0Binding.inflate(inflater).apply {
                // Only indices 0 and 1 have buttons; any further texts are ignored.
                listButtonTexts?.forEachIndexed { index, text ->
                    when (index) {
                        0 -> btn0.apply {
                            visibility = View.VISIBLE
                            this.text = text
                            setOnClickListener { onFirstListButtonClick(index, it) }
                        }

                        1 -> btn1.apply {
                            visibility = View.VISIBLE
                            this.text = text
                            setOnClickListener { onSecondListButtonClick(index, it) }
                        }
                    }
                }
                // The cancel button here uses the same text, click and config as the two-button
                // layout's cancel button.
                btnCancel.setupButton()

                val customView = dialogTop
                bindContent(
                    customView.dialogImage,
                    customView.dialogTitle,
                    customView.dialogContent,
                    customView.scrollView
                )
            }.root

            3 -> DialogCustomProgressViewBinding.inflate(inflater).apply {
                // 无按钮 有标题
                loadingTips.text = titleText
                setCancelable2(cancelable ?: false)
                setCanceledOnTouchOutside2(canceledOnTouchOutside ?: false)
            }.root

            else -> DialogTypeNormalBinding.inflate(inflater).apply {
                // 双按钮
                btnOne.visibility = View.GONE
                btnCancel.setupButton()
                btnOk.apply {
                    val dialog = this@CustomDialog
                    confirmText?.let { text = it }
                    setOnClickListener { confirmClick?.invoke(this, dialog) }
                    confirmConfig?.invoke(this)
                }
                val customView = dialogTop
                bindContent(
                    customView.dialogImage,
                    customView.dialogTitle,
                    customView.dialogContent,
                    customView.scrollView
                )
            }.root
        }
        (customView.parent as? ViewGroup)?.removeView(customView)
        addContentView(customView, ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        setContentView(customView)
        // Applied after the content is set on each build. Changing the fields after show() has no
        // effect until the next show().
        cancelable?.let { setCancelable(it) }
        canceledOnTouchOutside?.let { setCanceledOnTouchOutside(it) }
    }

    /**
     * Extension on Button shared by the list and two-button layouts to wire up the cancel text,
     * click and config.
     */
    private fun Button.setupButton() {
        cancelText?.let { text = it }
        setOnClickListener { onCancelClick(this@CustomDialog, it) }
        cancelConfig?.invoke(this)
    }

    /** 根据字段，将内容绑定到UI */
    private fun CustomDialog.bindContent(
        dialogImage: ImageView,
        dialogTitle: TextView,
        dialogContent: UrlSpannableTextView,
        scrollView: HlScrollView
    ) {
        // A blank URL counts as missing, so "  " together with a drawable loads the drawable.
        if (imageUrl.isNullOrBlank() && imageDrawable == null) {
            dialogImage.visibility = View.GONE
        } else {
            dialogImage.visibility = View.VISIBLE
            // 加载圆角图片
            val options = RequestOptions().transform(
                CenterCrop(),
                GranularRoundedCorners(
                    dialogImage.context.contextDimensionPixelSize(R.dimen.dialog_round_corner).toFloat(),
                    dialogImage.context.contextDimensionPixelSize(R.dimen.dialog_round_corner).toFloat(),
                    0f,
                    0f
                )
            )
            if (imageUrl.isNullOrBlank()) {
                if (imageDrawable != null) {
                    // Glide with the application context ties the request to the app's lifecycle
                    // rather than the dialog's. Only the top two corners are rounded, using the
                    // dialog_round_corner dimension.
                    Glide.with(appContext)
                        .load(imageDrawable)
                        .apply(options)
                        .into(dialogImage)
                }
            } else {
                Glide.with(appContext)
                    .load(imageUrl)
                    .apply(options)
                    .into(dialogImage)
            }
        }
        // Runs even when the image is hidden, so the config can make it visible again.
        imageConfig?.invoke(dialogImage)

        dialogTitle.apply {
            visibility =
                if (titleText.isNullOrBlank()) {
                    View.GONE
                } else {
                    View.VISIBLE
                }
            // A blank but non-null title is still set as text, though the view stays GONE.
            titleText?.let { text = it }
            titleConfig?.invoke(this)
        }

        dialogContent.apply {
            visibility =
                if (contentText.isNullOrBlank()) {
                    View.GONE
                } else {
                    View.VISIBLE
                }
            contentText?.let { text = it }
            contentConfig?.invoke(this, scrollView)
        }

        // Visibility follows contentText, just like the content view, so both appear together.
        scrollView.apply {
            visibility =
                if (contentText.isNullOrBlank()) {
                    View.GONE
                } else {
                    View.VISIBLE
                }
            setMaxHeight(getScrollMaxHeight())
        }
    }

    /**
     * Bind with LifecycleOwner
     *
     * @param lifecycleOwner LifecycleOwner
     */
    fun bindLifecycle(lifecycleOwner: LifecycleOwner?): CustomDialog {
        val lf = DialogLifecycleObserver {
            dismiss()
        }
        lifecycleOwner?.also {
            it.lifecycle.addObserver(lf)
        } ?: run {
            if (windowContext is LifecycleOwner) {
                (windowContext as LifecycleOwner).lifecycle.addObserver(lf)
            } else {
                throw IllegalStateException(windowContext.toString() + " is not a LifecycleOwner.")
            }
        }
        return this
    }

    /**
     * 设置弹窗为进度弹窗
     * @param message String?
     */
    fun setProgressMessage(message: String?): CustomDialog {
        dialogType = 3
        titleText = message
        dialogWidth = ViewGroup.LayoutParams.WRAP_CONTENT
        return this
    }

    /**
     * invoke returns Unit, which is non-null, so the elvis branch dismisses only when confirmClick
     * is null.
     */
    private fun onConfirmClick(dialog: CustomDialog, v: View) {
        confirmClick?.invoke(v, dialog) ?: dialog.dismiss()
    }

    private fun onCancelClick(dialog: CustomDialog, v: View) {
        cancelClick?.invoke(v, dialog) ?: dialog.dismiss()
    }

    /** 自定义弹窗按钮的点击事件需要自行关闭弹窗。 */
    private fun onFirstListButtonClick(index: Int, v: View) {
        // Buttons exist only when listButtonTexts was set, and that happens together with
        // listButtonClicks, so the array is non-null here. The handler must dismiss the dialog
        // itself.
        listButtonClicks!![index].invoke(v, this)
    }

    private fun onSecondListButtonClick(index: Int, v: View) {
        listButtonClicks!![index].invoke(v, this)
    }
}
