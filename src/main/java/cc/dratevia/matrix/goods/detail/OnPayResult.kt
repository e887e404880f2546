package cc.dratevia.matrix.goods.detail

import com.blankj.utilcode.util.ToastUtils

class OnPayResult(private val fragment: GoodsDetailFragment) : (Boolean, String) -> Unit {
    override fun invoke(success: Boolean, msg: String) {
        if (!success) {
            ToastUtils.u(msg)
        }
        // Loading is hidden on both outcomes, and only a failure shows the message.
        fragment.hideLoading()
    }
}
