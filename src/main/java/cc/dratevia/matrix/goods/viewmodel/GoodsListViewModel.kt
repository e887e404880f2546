/*
 * Open view model holding a private page number that starts at 1 and a private LiveData of goods
 * list UI state.
 */
package cc.dratevia.matrix.goods.viewmodel

import androidx.lifecycle.MutableLiveData
import cc.dratevia.matrix.goods.bean.Goods
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import state.ListUiState

open class GoodsListViewModel : BaseViewModel() {
    private var page: Int = 1

    private var goodsLiveData: MutableLiveData<ListUiState<Goods>> = MutableLiveData()

}
