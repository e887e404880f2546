package cc.dratevia.matrix.app.weight.loadCallBack

import cc.iheying.jhs.R
import com.kingja.loadsir.callback.Callback

/**
 * The page shown when a list has nothing to show; a tap on it reloads.
 */
class EmptyCallback : Callback() {
    override fun onCreateView(): Int = R.layout.layout_empty
}
