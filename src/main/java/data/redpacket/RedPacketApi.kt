/*
 * Retrofit service that declares three suspending POST calls for the red packet rule, the
 * eligibility check and the grab, each wrapped in ApiResponse. The last two send form-encoded
 * fields, and Retrofit leaves out a null goods_id.
 */
package data.redpacket

import cc.dratevia.base.network.ApiResponse
import cc.dratevia.matrix.redpacket.bean.RedPacketGetData
import cc.dratevia.matrix.redpacket.bean.RedPacketGetRule
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface RedPacketApi {


    /**
     * 红包规则
     */
    @POST("api/videoRedpacket/ruleInfo")
    suspend fun getRedPacketRule(): ApiResponse<RedPacketGetRule>

    /**
     * 红包
     */
    @FormUrlEncoded
    @POST("api/videoRedpacket/canRedpacket")
    suspend fun checkRedPacket(
        @Field("type") type: Int,
    ): ApiResponse<RedPacketGetData>

    /**
     * 抢红包
     */
    @FormUrlEncoded
    @POST("api/videoRedpacket/giveRedpacket")
    suspend fun giveRedPacket(
        @Field("type") type: Int,
        @Field("goods_id") goodsId: Long?,
    ): ApiResponse<RedPacketGetData>

}
