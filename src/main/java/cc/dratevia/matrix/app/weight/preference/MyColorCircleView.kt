package cc.dratevia.matrix.app.weight.preference

import android.content.Context
import android.util.AttributeSet
import android.view.View

/** The colour swatch of the to-do dialog's items (item_todo_dialog). */
class MyColorCircleView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs)
