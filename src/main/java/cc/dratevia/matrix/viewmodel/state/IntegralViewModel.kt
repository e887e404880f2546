/*
 * Holds the points response for data binding; the field is empty until a response is set on it.
 */
package cc.dratevia.matrix.viewmodel.state

import androidx.databinding.ObservableField
import cc.dratevia.matrix.data.model.bean.IntegralResponse
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class IntegralViewModel : BaseViewModel() {
    //积分
    val integral = ObservableField<IntegralResponse>()
}
