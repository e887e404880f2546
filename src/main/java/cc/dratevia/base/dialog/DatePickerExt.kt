/*
 * Reports whether the picker's selected date and time is at or after now, and throws
 * NullPointerException if getDate() returns null.
 */
package cc.dratevia.base.dialog

import com.afollestad.date.DatePicker
import java.util.Calendar

fun DatePicker.isNotPast(): Boolean {
    // 获取当前日期
    val currentDate = Calendar.getInstance()
    // 获取用户选择的日期
    val selectedDate = this.getDate()
    // 判断用户选择的日期时间是否不是过去时间
    return selectedDate!!.timeInMillis >= currentDate.timeInMillis
}
