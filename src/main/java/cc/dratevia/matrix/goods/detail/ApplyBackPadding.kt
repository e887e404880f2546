package cc.dratevia.matrix.goods.detail

import android.widget.ImageButton
import com.blankj.utilcode.util.ConvertUtils

object ApplyBackPadding : (ImageButton) -> Unit {
    override fun invoke(button: ImageButton) {
        (ConvertUtils.dp2px(2f)).also {
            // One value from ConvertUtils.dp2px(2f) is used for all four sides.
            button.setPadding(it, it, it, it)
        }
    }
}
