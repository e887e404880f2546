package helper

import android.view.View

/**
 * Shows and hides the page's bottom bar as the list scrolls: over the goods detail the bar is shown, and once the
 * order form ("detail tab") comes into view it is hidden, since the form has its own pay button. Each change runs
 * once per crossing; [other] runs after every change.
 */
class ViewVisibilityHelper(
    private val view: View,
    private val show: () -> Unit,
    private val hide: () -> Unit,
    private val other: () -> Unit
) {
    private var formShown = false

    fun showDetailTab() {
        if (formShown) return
        formShown = true
        hide()
        other()
    }

    fun hideDetailTab() {
        if (!formShown) return
        formShown = false
        show()
        other()
    }
}
