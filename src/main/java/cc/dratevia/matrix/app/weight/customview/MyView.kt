/*
 * Empty View whose attribute constructor ignores the AttributeSet and delegates to the
 * context-only one.
 */
package cc.dratevia.matrix.app.weight.customview

import android.content.Context
import android.util.AttributeSet
import android.view.View

class MyView:View {

    constructor(context: Context) : super(context) {

    }

    //布局用到
    constructor(context: Context, attr: AttributeSet) : this(context) {
    }


}
