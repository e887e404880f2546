/*
 * Holds observable UI state: a LiveData for a created order, and fields for a login label
 * (starting from the login string resource), an empty subtitle and a visibility value.
 */
package cc.dratevia.matrix.me

import android.view.View
import androidx.lifecycle.MutableLiveData

import cc.dratevia.matrix.order.bean.OrderCreated
import cc.iheying.jhs.R

import me.hgj.jetpackmvvm.base.appContext
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.databind.IntObservableField
import me.hgj.jetpackmvvm.callback.databind.StringObservableField

class MeViewModel : BaseViewModel() {

    val orderCreatedLiveData = MutableLiveData<OrderCreated>()

    val loginText = StringObservableField(appContext.getString(R.string.login))
    val subtitle = StringObservableField("")
    /**
     * Starts as View.GONE, so any view bound to it stays hidden and takes no layout space until it
     * is set.
     */
    val visibility = IntObservableField(View.GONE)
}
