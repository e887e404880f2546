/*
 * Returns the view with id datetimeDatePicker from this dialog, typed as a DatePicker.
 */
package cc.dratevia.base.dialog

import cc.dratevia.base.R
import com.afollestad.date.DatePicker

fun CustomDialog.findDatePicker(): DatePicker? {
    return this.findViewById(R.id.datetimeDatePicker)
}
