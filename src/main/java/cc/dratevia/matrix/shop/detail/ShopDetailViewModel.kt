/*
 * Loads a shop's detail page by page and publishes the shop and its goods through LiveData.
 * shopData resets mPage on refresh and requests that page. On success it moves mPage forward if
 * goods came back, otherwise back, and posts a ListUiState. The shop is only posted on refresh, so
 * the first load should pass isRefresh true.
 */
package cc.dratevia.matrix.shop.detail

import androidx.lifecycle.MutableLiveData
import app.shop.ShopApiProvider
import cc.dratevia.matrix.goods.bean.Goods
import cc.dratevia.matrix.shop.bean.Shop
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request
import state.ListUiState

class ShopDetailViewModel : BaseViewModel() {
    /**
     * Page sent with the next request: it starts at 1, is reset by a refresh and is moved by each
     * successful response.
     */
    var mPage = 1

    val mShopData = MutableLiveData<Shop>()
    val mGoodsData = MutableLiveData<ListUiState<Goods>>()

    fun shopData(shopId: Long, isRefresh: Boolean) {
        if (isRefresh) {
            mPage = 1
        }

        // The error branch posts a failed state with an empty list and leaves mPage untouched.
        request(
            block = {
                ShopApiProvider.getShopApi().getShopDetail(shopId, mPage)
            },
            success = { data ->
                val hasMore = (data?.goodsList?.size ?: 0) > 0
                val isEmpty = (data?.goodsList?.size ?: 0) <= 0 && data?.goodsList == null

                if (hasMore) {
                    mPage++
                } else {
                    // With no goods, page 3 falls to 2, while page 1 falls to 0 and is clamped
                    // back to 1.
                    mPage--
                    if (mPage < 1) {
                        mPage = 1
                    }
                }
                mGoodsData.value = ListUiState(
                    isSuccess = true,
                    isRefresh = isRefresh,
                    listData = data?.goodsList ?: arrayListOf(),
                    hasMore = hasMore,
                    isEmpty = isEmpty,
                    isFirstEmpty = isRefresh && isEmpty,
                )

                if (isRefresh) {
                    mShopData.value = data?.shop
                }
            },
            error = {
                mGoodsData.value = ListUiState(
                    isSuccess = false,
                    errMessage = it.errorMsg,
                    isRefresh = isRefresh,
                    listData = arrayListOf()
                )
            }
        )
    }

}
