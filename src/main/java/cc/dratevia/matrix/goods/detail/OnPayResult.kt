/*
 * Ends the payment loading state, showing msg as a toast only when the payment reports failure.
 */
package cc.dratevia.matrix.goods.detail

import cc.dratevia.base.app.ext.hideLoading
import com.blankj.utilcode.util.ToastUtils

class OnPayResult(private val fragment: GoodsDetailFragment) : (Boolean, String) -> Unit {
    override fun invoke(success: Boolean, msg: String) {
        if (!success) {
            ToastUtils.showShort(msg)
        }
        fragment.hideLoading()
    }
}
