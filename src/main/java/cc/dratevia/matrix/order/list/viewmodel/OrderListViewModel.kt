/*
 * Holds one observable slot for an OrderCreated value, which observers of this view model receive.
 */
package cc.dratevia.matrix.order.list.viewmodel

import androidx.lifecycle.MutableLiveData

import cc.dratevia.matrix.order.bean.OrderCreated

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class OrderListViewModel : BaseViewModel() {
    val orderCreatedLiveData = MutableLiveData<OrderCreated>()
}
