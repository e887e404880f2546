/*
 * Declares the shop goods list endpoint as a Retrofit form POST returning a wrapped ShopDetail.
 */
package app.shop

import cc.dratevia.base.network.ApiResponse
import cc.dratevia.matrix.shop.bean.ShopDetail

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface ShopApi {

    /**
     * When the caller omits show_shop, it is 1 on page 1 and 0 on every later page, so page 2
     * sends show_shop=0.
     */
    @FormUrlEncoded
    @POST("api/goods/shopGoodsList")
    suspend fun getShopDetail(
        @Field("sid") sId:Long,
        @Field("page") pageIndex:Int,
        @Field("show_shop")showShop:Int = if(pageIndex==1)1 else 0
    ) : ApiResponse<ShopDetail>
}
