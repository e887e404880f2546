package cc.dratevia.matrix.app.weight.loadCallBack

import cc.iheying.jhs.R
import com.kingja.loadsir.callback.Callback

/**
 * The page shown when loading failed, with the error text; a tap on it reloads.
 */
class ErrorCallback : Callback() {
    override fun onCreateView(): Int = R.layout.layout_error
}
