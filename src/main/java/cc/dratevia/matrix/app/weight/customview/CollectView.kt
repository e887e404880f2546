/*
 * Collect toggle built on RevealLayout that swaps between a checked and an unchecked layout with a
 * reveal animation. When the finger lifts, it vibrates for 40 ms. For a logged-in user it then
 * reports the tap to the listener set through setOnCollectViewClickListener. For a logged-out user
 * it marks itself checked and navigates to the login screen. If no listener is set, a logged-in
 * tap only vibrates.
 */
package cc.dratevia.matrix.app.weight.customview

import account.AccountManager2
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import cc.iheying.jhs.R
import com.blankj.utilcode.util.VibrateUtils
import me.hgj.jetpackmvvm.ext.nav
import me.hgj.jetpackmvvm.ext.navigateAction
import per.goweii.reveallayout.RevealLayout

class CollectView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, def: Int = 0
) : RevealLayout(context, attributeSet, def), View.OnTouchListener {

    private var onCollectViewClickListener: OnCollectViewClickListener? = null

    interface OnCollectViewClickListener {
        fun onCollectClick(collectView: CollectView?)
    }

    override fun initAttr(attrs: AttributeSet) {
        super.initAttr(attrs)
        // Checking plays the expanding reveal and unchecking does not; animations last 300 ms and
        // may be reversed partway through.
        setCheckWithExpand(true)
        setUncheckWithExpand(false)

        setCheckedLayoutId(R.layout.layout_collect_view_checked)
        setUncheckedLayoutId(R.layout.layout_collect_view_unchecked)
        setAnimDuration(300L)
        setAllowRevert(true)
        setOnTouchListener(this)
    }

    override fun onTouch(v: View, event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_UP) {
            VibrateUtils.vibrate(40)
            // Login is checked on every lift, so the listener only ever receives taps from a
            // logged-in user.
            if (AccountManager2.instance.isLoggedIn()) {
                onCollectViewClickListener?.onCollectClick(this)
            } else {
                isChecked = true
                nav(v).navigateAction(R.id.action_to_loginFragment)
            }
        }
        // 不要消费事件, 让点击事件能传递下去
        return false
    }

    fun setOnCollectViewClickListener(onCollectViewClickListener: OnCollectViewClickListener) {
        this.onCollectViewClickListener = onCollectViewClickListener
    }
}
