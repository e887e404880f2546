/*
 * Calls the app's API layer directly (apiService, HttpClient and a view model) against a local
 * shop backend, without launching the app. setUp builds by hand what those calls use: BaseApp,
 * MMKV storage under the files dir, a Tinker application-like and the event view model. It clears
 * the stored user, so each test starts logged out unless it calls login. login stores the user
 * returned by a WeChat-code login, whose token the tests then expect on later calls.
 */
package network

import a0.TinkerManager
import android.os.Looper
import api.apiService
import apiversion.ApiVersionManager
import backend.ShopBackend
import cc.dratevia.base.cache.ProjectStorage
import cc.dratevia.base.tinker.AppLikeAccessor
import cc.dratevia.base.tinker.BaseAppLike
import cc.dratevia.matrix.redpacket.viewmodel.RequestRedPacketViewModel
import com.sun.net.httpserver.HttpServer
import com.tencent.mmkv.MMKV
import http.HttpClient
import kotlinx.coroutines.runBlocking
import me.hgj.jetpackmvvm.base.BaseApp
import me.hgj.jetpackmvvm.base.event.EventViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.net.InetSocketAddress
import java.time.Duration

/** The app's own services against the local shop backend, which the app reaches through the "jhs.server" setting. */
@RunWith(RobolectricTestRunner::class)
class ShopApiTest {

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        BaseApp.init(app)
        MMKV.initialize(app.filesDir.absolutePath + "/mmkv")
        TinkerManager.setTinkerApplicationLike(BaseAppLike(app, 0, false, 0, 0, null))
        BaseAppLike.initEventViewModel(EventViewModel())
        // ShopBackend is started only while the property is unset, so later tests in the same JVM
        // reuse the first backend.
        if (System.getProperty("jhs.server") == null) System.setProperty("jhs.server", ShopBackend.start())
        ProjectStorage.user = null
    }

    private fun login(code: String) {
        // runBlocking blocks the test thread until the suspend login returns.
        ProjectStorage.user = runBlocking { apiService.loginByWechat(code, 1).data }
    }

    @Test
    fun homeFeedPagesThroughTheShopsGoods() = runBlocking {
        val first = apiService.getHomeData(1)
        val second = apiService.getHomeData(2).data
        assertEquals(0, first.errorCode)
        // The home icons must name the goods ids 101, 201 and 202, in this order.
        assertEquals(listOf(101L, 201L, 202L), first.data.homeIcons!!.list!!.map { it.goodsId })
        assertEquals(10, first.data.goodsList!!.size)
        assertEquals(null, second.homeBanners)
        assertTrue(second.goodsList!!.isNotEmpty())
        // An empty intersection of ids shows that page 2 repeats none of page 1's goods.
        assertEquals(emptyList<Long>(), second.goodsList!!.map { it.id }.intersect(first.data.goodsList!!.map { it.id }).toList())
    }

    @Test
    fun aRefusedCallReachesTheViewModelsCallerAsAnError() {
        login("code-red-packet")
        var result: Pair<Any?, String>? = null
        RequestRedPacketViewModel().videoRedPacketOpen(1, 999) { data, msg -> result = data to msg }
        // The callback is delivered through the main looper, which Robolectric runs only when
        // told, so the loop advances it 10 ms at a time until result is set.
        while (result == null) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
        // The refused call reaches the caller with null data and the backend's message for goods
        // id 999.
        assertEquals(null to "商品不存在", result)
    }

    @Test
    fun anUnknownTokenSendsTheLogoutEvent() {
        val cmds = ArrayList<String>()
        // observeForever needs no lifecycle owner, so the test can collect each event's cmd
        // directly.
        AppLikeAccessor.eventViewModel.eventLiveData.observeForever { cmds += it.optString("cmd") }
        ProjectStorage.setToken("stale")
        assertEquals(10002, runBlocking { apiService.getHomeData(1) }.errorCode)
        // The error code comes back at once, but the logout event is only seen after the main
        // looper runs.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("logout"), cmds)
    }

    @Test
    fun everyCallCarriesTheAppsHeaders() {
        var headers: Map<String, String>? = null
        // Port 0 lets the system choose a free port; this server only records the request's
        // headers in place of the backend.
        val capture = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
            // The JDK's Headers class stores names with the first letter upper-case and the rest
            // lower-case, so "ApiVersion" is looked up as "Apiversion". The 204 status with length
            // -1 sends no body.
            createContext("/") { ex -> headers = ex.requestHeaders.mapValues { it.value[0] }; ex.sendResponseHeaders(204, -1); ex.close() }
            start()
        }
        login("code-headers")
        // The provider gets the request path without its leading slash, which gives
        // "v-api/goods/indexList" below.
        ApiVersionManager.setProvider { "v-$it" }
        HttpClient.get().url("http://127.0.0.1:${capture.address.port}/api/goods/indexList").build().execute().close()
        capture.stop(0)
        assertEquals(ProjectStorage.user!!.token, headers!!["Token"])
        // The six expected values are paired in order with the six header names in the list below.
        assertEquals(listOf("com.example.app", "Android", "4", "1.1.1", "official", "v-api/goods/indexList"),
            listOf("Packagename", "Platform", "Versioncode", "Versionname", "Channel", "Apiversion").map { headers!![it] })
    }
}
