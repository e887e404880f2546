/*
 * Describes video endpoints for Retrofit. Every call is a suspend, form-encoded POST whose
 * parameters become form fields, and each response comes back wrapped in ApiResponse.
 */
package app.video

import cc.dratevia.base.network.ApiResponse
import cc.dratevia.matrix.video.bean.VideoData
import cc.dratevia.matrix.video.bean.VideoOption
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface VideoApi {
    /**
     * Kotlin callers that omit isShare get 1 only on the first page: videoList(1) sends is_share=1
     * and videoList(2) sends is_share=0. Java callers must pass both arguments.
     */
    @FormUrlEncoded
    @POST("api/video/getVideoList")
    suspend fun videoList(
        @Field("page") page: Int,
        @Field("is_share") isShare: Int = if (page == 1) 1 else 0
    ): ApiResponse<VideoData>

    /**
     * likeVideo and cancelLikeVideo send identical fields and differ only in endpoint path; both
     * return VideoOption.
     */
    @FormUrlEncoded
    @POST("api/video/zanVideo")
    suspend fun likeVideo(
        @Field("video_id") videoId: Long,
        @Field("type") type: Int
    ): ApiResponse<VideoOption>

    @FormUrlEncoded
    @POST("api/video/cancelZanVideo")
    suspend fun cancelLikeVideo(
        @Field("video_id") videoId: Long,
        @Field("type") type: Int
    ): ApiResponse<VideoOption>

    @FormUrlEncoded
    @POST("api/video/subAuthor")
    suspend fun subscribeAuthor(
        @Field("author_id") authorId: Long,
        @Field("type") type: Int
    ): ApiResponse<Any?>

    @FormUrlEncoded
    @POST("api/video/unSubAuthor")
    suspend fun unsubscribeAuthor(
        @Field("author_id") authorId: Long,
        @Field("type") type: Int
    ): ApiResponse<Any?>

    @FormUrlEncoded
    @POST("api/video/logVideo")
    suspend fun logVideo(
        @Field("video_id") videoId: Long,
        @Field("type") type: Int
    ): ApiResponse<Any?>
}
