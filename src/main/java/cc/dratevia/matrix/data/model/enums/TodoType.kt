package cc.dratevia.matrix.data.model.enums

import android.graphics.Color

/** A to-do's type: its label and colour. */
enum class TodoType(val content: String, val color: Int) {
    TodoType1("工作", Color.parseColor("#2196F3"))
}
