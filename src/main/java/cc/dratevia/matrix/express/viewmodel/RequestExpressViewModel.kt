/*
 * Holds a private page counter and a private order-list LiveData, neither of which is read or
 * written within the class.
 */
package cc.dratevia.matrix.express.viewmodel

import androidx.lifecycle.MutableLiveData
import cc.dratevia.matrix.order.bean.Order
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import state.ListUiState

class RequestExpressViewModel : BaseViewModel() {

    private var page = 1

    private val orderLiveData = MutableLiveData<ListUiState<Order>>()
}
