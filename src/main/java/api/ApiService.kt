/*
 * Declares the shop backend's endpoints as Retrofit suspend calls and provides one shared client
 * for them. Every method is a form-encoded POST whose parameters go as named form fields, and each
 * returns an ApiResponse around its payload type. The top-level apiService property creates the
 * implementation through ServiceLocator with apiBaseUrl on first access and reuses it afterwards.
 */
package api

import cc.dratevia.base.app.ext.apiBaseUrl
import cc.dratevia.base.network.ApiResponse
import cc.dratevia.base.user.bean.UserInfo
import cc.dratevia.matrix.events.bean.EventsData
import cc.dratevia.matrix.express.bean.ExpressDetail
import cc.dratevia.matrix.goods.bean.GoodsDetail
import cc.dratevia.matrix.goods.bean.GoodsList
import cc.dratevia.matrix.home.bean.HomeData
import cc.dratevia.matrix.me.bean.MeData
import cc.dratevia.matrix.order.bean.Order
import cc.dratevia.matrix.order.bean.OrderCreated
import cc.dratevia.matrix.order.bean.OrderEntry
import cc.dratevia.matrix.pay.bean.PayResult
import network.ServiceLocator
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * The shop backend's goods, order, after-sale, express and user calls.
 */
interface ApiService {

    /**
     * Each argument becomes a form field: getHomeData(2) posts the body page=2 to
     * api/goods/indexList.
     */
    @FormUrlEncoded
    @POST("api/goods/indexList")
    suspend fun getHomeData(@Field("page") page: Int): ApiResponse<HomeData>

    @FormUrlEncoded
    @POST("api/goods/personalList")
    suspend fun requestMeData(@Field("page") page: Int): ApiResponse<MeData>

    /**
     * The id goes as its decimal text, e.g. goods_id=1024.
     */
    @FormUrlEncoded
    @POST("api/goods/goodsDetail")
    suspend fun getGoodsDetail(@Field("goods_id") goodsId: Long): ApiResponse<GoodsDetail>

    @FormUrlEncoded
    @POST("api/goods/eventsList")
    suspend fun goodsIngEventsList(@Field("page") page: Int): ApiResponse<EventsData>

    /** Recommended goods, shown below order detail, logistics and pay result. */
    @FormUrlEncoded
    @POST("api/goods/recommendList")
    suspend fun getGoodsList(@Field("page") page: Int): ApiResponse<GoodsList>

    /** The address goes as Address JSON; use_redpacket_fee is the red-packet amount spent. */
    @FormUrlEncoded
    @POST("api/order/createOrder")
    suspend fun createOrder(
        @Field("goods_id") goodsId: Long,
        @Field("num") quantity: Int,
        @Field("sku_id") skuId: Long,
        @Field("address") address: String,
        @Field("use_redpacket_fee") useRedPacket: Float
    ): ApiResponse<OrderCreated>

    /** New WeChat Pay parameters for an unpaid order. */
    @FormUrlEncoded
    @POST("api/order/payOrder")
    suspend fun pay(@Field("order_id") orderId: Long): ApiResponse<OrderCreated>

    /**
     * Returns the whole Order, so a caller reads the state after payment from that bean.
     */
    @FormUrlEncoded
    @POST("api/order/orderStatus")
    suspend fun checkStatusAfterPay(@Field("order_id") orderId: Long): ApiResponse<Order>

    /** status -1 lists every order. */
    @FormUrlEncoded
    @POST("api/order/orderList")
    suspend fun loadOrderList(@Field("page") page: Int, @Field("status") status: Int): ApiResponse<ArrayList<Order>?>

    /**
     * Keyed only by order id. The payload is an OrderEntry rather than the Order that the list and
     * status calls return.
     */
    @FormUrlEncoded
    @POST("api/order/orderDetail")
    suspend fun getOrderDetail(@Field("order_id") orderId: Long): ApiResponse<OrderEntry>

    /**
     * This and the next three order actions type their payload as Any?, so callers read only the
     * ApiResponse envelope and no bean is decoded.
     */
    @FormUrlEncoded
    @POST("api/order/cancelOrder")
    suspend fun cancelOrder(@Field("order_id") orderId: Long): ApiResponse<Any?>

    @FormUrlEncoded
    @POST("api/order/deleteOrder")
    suspend fun deleteOrder(@Field("order_id") orderId: Long): ApiResponse<Any?>

    @FormUrlEncoded
    @POST("api/order/expediteDelivery")
    suspend fun expediteDelivery(@Field("order_id") orderId: Long): ApiResponse<Any?>

    @FormUrlEncoded
    @POST("api/order/confirmReceipt")
    suspend fun confirmReceipt(@Field("order_id") orderId: Long): ApiResponse<Any?>

    @FormUrlEncoded
    @POST("api/order/payResult")
    suspend fun getPayResult(@Field("order_id") orderId: Long): ApiResponse<PayResult>

    /** error_code 0: after-sale can be applied for; 10063: only the merchant can help. */
    @FormUrlEncoded
    @POST("api/aftersale/checkFastRefund")
    suspend fun checkFastRefund(@Field("order_id") orderId: Long): ApiResponse<Any?>

    /**
     * The lookup goes by order id, not by a tracking number.
     */
    @FormUrlEncoded
    @POST("api/express/expressDetail")
    suspend fun queryExpressDetail(@Field("order_id") orderId: Long): ApiResponse<ExpressDetail>

    /**
     * Retrofit form-encodes the code value, so characters such as & or = in it are escaped and
     * cannot split the body.
     */
    @FormUrlEncoded
    @POST("api/user/wechatLogin")
    suspend fun loginByWechat(@Field("code") code: String, @Field("type") type: Int): ApiResponse<UserInfo>

    /** A new token for a still valid one. */
    @FormUrlEncoded
    @POST("api/user/refreshToken")
    suspend fun refreshToken(@Field("token") token: String): ApiResponse<UserInfo>
}

/**
 * The instance is built on first access under a lock, so concurrent first callers share one
 * instance. If creation throws, the next access tries again.
 */
val apiService: ApiService by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
    // apiBaseUrl is read once, at creation. A value it returns later does not reach this instance.
    ServiceLocator.create(ApiService::class.java, apiBaseUrl)
}
