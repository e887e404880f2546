/*
 * Click handler that ignores the clicked view and does nothing.
 */
package cc.dratevia.matrix.goods.detail

import android.view.View

object NoOpClick : (View) -> Unit {
    override fun invoke(view: View) {

    }
}
