package cc.dratevia.matrix.goods.detail

import android.widget.ImageButton
import com.blankj.utilcode.util.h_2

object ApplyBackPadding : (ImageButton) -> Unit {
    override fun invoke(button: ImageButton) {
        (h_2.a(2f)).also {
            // One value from h_2.a(2f) is used for all four sides.
            button.setPadding(it, it, it, it)
        }
    }
}
