/*
 * Loads the paged home feed and exposes it through LiveData. requestHomeData fetches the page held
 * in page, then moves that counter forward or back based on the result and posts the goods as a
 * ListUiState. Partners, banners and icons are posted only on a refresh.
 */
package cc.dratevia.matrix.home.viewmodel

import androidx.lifecycle.MutableLiveData
import api.apiService
import cc.dratevia.matrix.goods.bean.Goods
import cc.dratevia.matrix.home.bean.HomeBanner
import cc.dratevia.matrix.home.bean.HomeIcons
import cc.dratevia.matrix.partner.bean.Partner
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request
import state.ListUiState

class RequestHomeViewModel : BaseViewModel() {

    //加载当前页面
    var page: Int = 1

    /**
     * 单页的Goods列表
     */
    var goodsData = MutableLiveData<ListUiState<Goods>>()

    /**
     * 卡券
     */
    var partnersData = MutableLiveData<ArrayList<Partner>>()

    /**
     * banner
     */
    var bannersData = MutableLiveData<ArrayList<HomeBanner>>()

    /**
     * 首页图标
     */
    var iconsData = MutableLiveData<HomeIcons>()


    fun requestHomeData(isRefresh: Boolean) {
        if (isRefresh) {
            page = 1
        }
        request({
            val params = apiService
            //请求返回
            params.getHomeData(page)
        }, {

            // A non-empty goods list counts as more data, while isEmpty needs every section to be
            // empty and no icons.
            val hasMoreData = (it?.goodsList?.size ?: 0) > 0
            //所有数据都为空
            val isEmpty = (it?.goodsList?.size ?: 0) <= 0 && (it?.miniProgramPartner?.size ?: 0) <= 0 &&
                    (it?.homeBanners?.size ?: 0) <= 0 && it?.homeIcons == null
            // Example: a refresh sets page to 1, goods arrive, and page becomes 2. An empty result
            // steps back instead, so 1 goes to 0 and is then clamped back to 1.
            if (hasMoreData) {
                page++
            } else {
                page--
                if (page < 1)
                    page = 1
            }

            goodsData.value = ListUiState(
                isSuccess = true,
                hasMore = hasMoreData,
                isRefresh = isRefresh,
                isEmpty = isEmpty,
                isFirstEmpty = isRefresh && isEmpty,
                listData = it?.goodsList ?: ArrayList()
            )
            //如果是第一页，则返回卡券,banner,icons
            if (isRefresh) {
                partnersData.value = it?.miniProgramPartner
                bannersData.value = it?.homeBanners
                iconsData.value = it?.homeIcons
            }
        }, {
            // On failure only goodsData is posted, carrying the error message, and page is left as
            // it was.
            goodsData.value =
                ListUiState(isSuccess = false, errMessage = it.errorMsg, isRefresh = isRefresh, listData = ArrayList())
        })
    }

}
