/*
 * Closes a dialog when the clicked view id is R.id.btnDone; clicks with any other id leave it
 * open.
 */
package cc.dratevia.matrix.goods.detail

import android.app.Dialog
import cc.iheying.jhs.R

internal object DoneDismissListener : (Int, Dialog) -> Unit {
    private fun onDoneClick(id: Int, dialog: Dialog) {
        when (id) {
            R.id.btnDone -> {
                dialog.dismiss()
            }
        }
    }

    override fun invoke(id: Int, dialog: Dialog) {
        onDoneClick(id, dialog)
    }
}
