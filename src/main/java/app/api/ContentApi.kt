package app.api

import cc.dratevia.base.network.ApiResponse
import cc.dratevia.matrix.data.model.bean.ApiPagerResponse
import cc.dratevia.matrix.data.model.bean.AriticleResponse
import cc.dratevia.matrix.data.model.bean.BannerResponse
import cc.dratevia.matrix.data.model.bean.ClassifyResponse
import cc.dratevia.matrix.data.model.bean.CollectResponse
import cc.dratevia.matrix.data.model.bean.CollectUrlResponse
import cc.dratevia.matrix.data.model.bean.IntegralHistoryResponse
import cc.dratevia.matrix.data.model.bean.IntegralResponse
import cc.dratevia.matrix.data.model.bean.NavigationResponse
import cc.dratevia.matrix.data.model.bean.SearchResponse
import cc.dratevia.matrix.data.model.bean.ShareResponse
import cc.dratevia.matrix.data.model.bean.SystemResponse
import cc.dratevia.matrix.data.model.bean.TodoResponse

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface ContentApi {

    /**
     * Banner
     */
    @GET("banner/json")
    suspend fun getBanners(): ApiResponse<ArrayList<BannerResponse>>

    /**
     * 文章列表
     * @param page 页码
     */
    @GET("article/list/{page}/json")
    suspend fun getArticleList(
        @Path("page") page: Int
    ): ApiResponse<ApiPagerResponse<ArrayList<AriticleResponse>>>

    /**
     * 文章列表
     * @param cId 分类id
     * @param page 页码
     */
    @GET("article/list/{page}/json")
    suspend fun getArticleListByCid(
        @Path("page") page: Int,
        @Query("cid") cId: Int
    ): ApiResponse<ApiPagerResponse<ArrayList<AriticleResponse>>>

    /**
     * 获取项目分类
     */
    @GET("project/tree/json")
    suspend fun getProjectTree(): ApiResponse<ArrayList<ClassifyResponse>>

    /**
     * 获取项目列表
     * @param page 页码
     * @param cId 项目分类id
     */
    @GET("project/list/{page}/json")
    suspend fun getProjectList(
        @Path("page") page: Int,
        @Query("cid") cId: Int
    ): ApiResponse<ApiPagerResponse<ArrayList<AriticleResponse>>>

    /**
     * 文章查询
     * @param title 查询的字符串
     */
    @POST("article/query/{page}/json")
    suspend fun queryArticles(
        @Path("page") page: Int,
        @Query("k") title: String
    ): ApiResponse<ApiPagerResponse<ArrayList<AriticleResponse>>>

    /**
     * 收藏站内文章
     * @param id 文章id
     */
    @POST("lg/collect/{id}/json")
    suspend fun addCollect(
        @Path("id") id: Int,
    ): ApiResponse<Any>

    /**
     * 取消收藏站内文章
     * @param id 文章id
     */
    @POST("lg/uncollect_originId/{id}/json")
    suspend fun uncollectOrigin(
        @Path("id") id: Int,
    ): ApiResponse<Any>

    /**
     * 获取收藏列表
     * @param page 页码
     */
    @GET("lg/collect/list/{page}/json")
    suspend fun getCollectList(
        @Path("page") page: Int,
    ): ApiResponse<ApiPagerResponse<ArrayList<CollectResponse>>>

    /**
     * 获取项目文章列表
     * @param page 页码
     */
    @GET("article/listproject/{page}/json")
    suspend fun getProjectArticles(
        @Path("page") page: Int,
    ): ApiResponse<ApiPagerResponse<ArrayList<AriticleResponse>>>

    /**
     * 获取问答列表
     * @param page 页码
     */
    @GET("wenda/list/{page}/json")
    suspend fun getWendaList(
        @Path("page") page: Int,
    ): ApiResponse<ApiPagerResponse<ArrayList<AriticleResponse>>>

    /**
     * 获取系统结构
     */
    @GET("tree/json")
    suspend fun getSystemTree(): ApiResponse<ArrayList<SystemResponse>>

    /**
     *导航数据
     */
    @GET("navi/json")
    suspend fun getNavigations(): ApiResponse<ArrayList<NavigationResponse>>


    /**
     *公众号列表
     */
    @GET("wxarticle/chapters/json")
    suspend fun getWxChapters(): ApiResponse<ArrayList<ClassifyResponse>>

    /**
     * 公众号进入二级目录
     * @param page 页码
     * @param id 公众号id
     */
    @GET("wxarticle/list/{id}/{page}/json")
    suspend fun getWxArticleList(
        @Path("page") page: Int,
        @Path("id") id: Int,
    ): ApiResponse<ApiPagerResponse<ArrayList<AriticleResponse>>>

    /**
     * 获取当前用户积分详情
     */
    @GET("lg/coin/userinfo/json")
    suspend fun getUserIntegral(): ApiResponse<IntegralResponse>

    /**
     * 获取当前用户积分历史
     *@param page
     */
    @GET("lg/coin/list/{page}/json")
    suspend fun getIntegralHistory(
        @Path("page") page: Int
    ): ApiResponse<ApiPagerResponse<ArrayList<IntegralHistoryResponse>>>

    /**
     * 获取积分排行榜
     * @param page
     */
    @GET("coin/rank/{page}/json")
    suspend fun getIntegralRank(
        @Path("page") page: Int
    ): ApiResponse<ApiPagerResponse<ArrayList<IntegralResponse>>>

    /**
     * 获取收藏网站数据
     */
    @GET("lg/collect/usertools/json")
    suspend fun getCollectUrls(): ApiResponse<ArrayList<CollectUrlResponse>>

    /**
     * 新增收藏站外
     * @param title
     * @param url
     */
    @POST("lg/collect/addtool/json")
    suspend fun addCollectUrl(
        @Query("name") title: String,
        @Query("link") url: String,
    ): ApiResponse<CollectUrlResponse>

    /**
     * 获取user_article列表
     * @param page 页码
     */
    @GET("user_article/list/{page}/json")
    suspend fun getUserArticles(
        @Path("page") page: Int
    ): ApiResponse<ApiPagerResponse<ArrayList<AriticleResponse>>>

    /**
     * 用户分享的列表
     * @param page 页码
     */
    @GET("user/lg/private_articles/{page}/json")
    suspend fun getPrivateArticles(
        @Path("page") page: Int
    ): ApiResponse<ShareResponse>

    /**
     * 分享人对应文章列表
     * @param id 分享人id
     * @param page 页码
     */
    @GET("user/{id}/share_articles/{page}/json")
    suspend fun getUserShareArticles(
        @Path("id") id: Int, @Path("page") page: Int
    ): ApiResponse<ShareResponse>

    /**
     * 新增 User Article
     * @param title 标题
     * @param link 链接
     */
    @FormUrlEncoded
    @POST(value = "lg/user_article/add/json")
    suspend fun addUserArticle(
        @Field("title") title: String,
        @Field("link") link: String,
    ): ApiResponse<Any>

    /**
     * 删除 User Article
     * @param id 通过列表返回的id
     */
    @POST(value = "lg/user_article/delete/{id}/json")
    suspend fun deleteUserArticle(
        @Path("id") id: Int,
    ): ApiResponse<Any>

    /**
     * 搜索热词
     */
    @GET("hotkey/json")
    suspend fun getHotKeys(): ApiResponse<ArrayList<SearchResponse>>

    /**
     * 置顶文章
     */
    @GET("article/top/json")
    suspend fun getTopArticles(): ApiResponse<ArrayList<AriticleResponse>>

    //添加todo
    @FormUrlEncoded
    @POST("/lg/todo/add/json")
    suspend fun addTodo(
        @Field("title") title: String, @Field("content") content: String,
        @Field("date") date: String, @Field("type") type: Int, @Field("priority") priority: Int
    ): ApiResponse<Any>

    //删除todo
    @POST("/lg/todo/delete/{id}/json")
    suspend fun deleteTodo(@Path("id") todoId: Int): ApiResponse<Any>

    //标记完成todo
    @FormUrlEncoded
    @POST("/lg/todo/done/{id}/json")
    suspend fun markTodoDone(@Path("id") todoId: Int, @Field("status") status: Int): ApiResponse<Any>

    //更新todoUpdate
    @FormUrlEncoded
    @POST("/lg/todo/update/{id}/json")
    suspend fun updateTodo(
        @Field("title") title: String, @Field("content") content: String,
        @Field("date") date: String, @Field("type") type: Int, @Field("priority") priority: Int,
        @Path("id") todoId: Int
    ): ApiResponse<Any>

    //todo列表
    @GET("/lg/todo/v2/list/{page}/json")
    suspend fun getTodoList(@Path("page") page: Int): ApiResponse<ApiPagerResponse<ArrayList<TodoResponse>>>

}
