// Stands in for the shop's backend host (the app's apiBaseUrl), which is not rebuilt: a small server on loopback
// answering every endpoint the app calls (form POSTs, envelope {error_code, msg, data}, success 0, 10002 for an
// unknown or expired token, 10063 when an order cannot be refunded quickly). It works in memory on the seed data in
// shop-seed.json: WeChat-code login makes users and tokens (a refreshed token stays valid until its own expiry, as
// the app sends requests beside the refresh), orders are created, paid, shipped, listed by status,
// cancelled, confirmed and deleted. "pay/notify", "merchant/ship" and "express/track" are the WeChat Pay server's, the
// merchant's and the carrier's parts; "app/release" (publish a version) and "app/devices" (the device reports) the
// operator's. "download/<code>.apk" serves a small APK-like zip of that version, and every picture "img/…" one plain
// light-grey PNG.
package backend

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpServer
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.text.SimpleDateFormat
import java.util.Date
import java.util.UUID
import java.util.concurrent.Executors
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import javax.imageio.ImageIO

object ShopBackend {
    /** The picture served for every seed path under img/: a plain light-grey PNG. */
    private val placeholder = ByteArrayOutputStream().also {
        ImageIO.write(BufferedImage(75, 60, BufferedImage.TYPE_INT_RGB).apply { setRGB(0, 0, 75, 60, IntArray(75 * 60) { 0xE8E8E8 }, 0, 75) }, "png", it)
    }.toByteArray()

    /** Starts a new backend on 127.0.0.1 (a free port) and returns its base URL, ending in "/". */
    fun start(): String {
        val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        val base = "http://127.0.0.1:${server.address.port}/"
        val text = ShopBackend::class.java.getResourceAsStream("/backend/shop-seed.json")!!.reader().readText()
        val shop = Shop(JsonParser.parseString(text.replace("{host}", base)).asJsonObject.apply { addProperty("host", base) })
        server.createContext("/") { ex ->
            val form = parse(ex.requestURI.rawQuery) + parse(ex.requestBody.reader().readText())
            val path = ex.requestURI.path.removePrefix("/")
            if (path.startsWith("download/")) return@createContext ex.sendResponseHeaders(200, 0).also {
                ZipOutputStream(ex.responseBody).use { it.putNextEntry(ZipEntry("AndroidManifest.xml")); it.write(path.toByteArray()) }
            }
            if (path.startsWith("img/")) return@createContext ex.run {
                responseHeaders.add("Content-Type", "image/png")
                sendResponseHeaders(200, placeholder.size.toLong())
                responseBody.use { it.write(placeholder) }
            }
            var status = 200
            val reply = try {
                envelope(0, "ok", synchronized(shop) { shop.handle(path, form, ex.requestHeaders.getFirst("token")) })
            } catch (e: Fail) {
                if (e.code == 404) status = 404
                envelope(e.code, e.message!!, null)
            }
            val bytes = reply.toString().toByteArray()
            ex.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
            ex.sendResponseHeaders(status, bytes.size.toLong())
            ex.responseBody.use { it.write(bytes) }
        }
        server.executor = Executors.newCachedThreadPool { Thread(it).apply { isDaemon = true } }
        server.start()
        return base
    }

    private fun parse(s: String?): Map<String, String> = s.orEmpty().split('&').filter { '=' in it }.associate {
        URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('='), "UTF-8")
    }

    private fun envelope(code: Int, msg: String, data: JsonElement?) =
        JsonObject().apply { addProperty("error_code", code); addProperty("msg", msg); add("data", data ?: JsonNull.INSTANCE) }
}

private class Fail(val code: Int, msg: String) : Exception(msg)

private class User(val json: JsonObject, var balance: Float) {
    val id get() = json["user_id"].asLong
    val likes = mutableSetOf<Long>()
    val follows = mutableSetOf<Long>()
    val packetsToday = mutableMapOf<String, Int>()
    var address: JsonObject? = null
}

private class Shop(val seed: JsonObject) {
    private val gson = Gson()
    private val users = mutableMapOf<String, User>()           // by openid
    private val tokens = mutableMapOf<String, Pair<User, Long>>() // token to (user, expiry ms)
    private val orders = mutableListOf<JsonObject>()
    private val likes = mutableMapOf<Long, Long>()              // video id to extra likes
    val devices = mutableMapOf<String, Map<String, String>>()
    val views = mutableMapOf<Long, Int>()
    private var nextId = 1L
    private val goods get() = seed["goods"].asJsonArray.map { it.asJsonObject }

    fun handle(path: String, p: Map<String, String>, token: String?): JsonElement? {
        val user = token?.takeIf { it.isNotEmpty() && !path.startsWith("api/user/") }?.let { t ->
            tokens[t]?.takeIf { it.second > System.currentTimeMillis() }?.first ?: throw Fail(10002, "登录已过期，请重新登录")
        }
        fun me() = user ?: throw Fail(10002, "请先登录")
        fun int(k: String) = p[k]?.toIntOrNull() ?: throw Fail(1, "缺少参数 $k")
        fun long(k: String) = p[k]?.toLongOrNull() ?: throw Fail(1, "缺少参数 $k")
        val page = p["page"]?.toIntOrNull() ?: 1
        closeUnpaid()
        return when (path) {
            "api/app/getconfig" -> when (p["type"]) {
                "2" -> obj("index_tab" to seed["index_tab"])
                "11" -> obj("h5_info" to obj("h5_version" to seed["h5_version"]))
                else -> throw Fail(1, "未知配置")
            }
            "api/app/init" -> { devices[p["device-id"].orEmpty()] = p; null }
            "api/app/getversion" -> seed["version"]
            "app/release" -> seed["version"].asJsonObject.run {
                addProperty("current_version_code", int("current_version_code"))
                addProperty("is_force_update", p["is_force_update"] == "true")
                addProperty("download_link", seed["host"].asString + "download/${int("current_version_code")}.apk")
            }.let { null }
            "app/devices" -> gson.toJsonTree(devices)
            "api/goods/indexList" -> obj("goods_list" to goods.page(page)).apply {
                if (page == 1) {
                    add("index_banner", seed["banners"]); add("index_mini", seed["partners"])
                    val icons = seed["icons"].asJsonObject.deepCopy()
                    icons.add("list", arr(icons.remove("goods_ids").asJsonArray.map { id ->
                        goods(id.asLong).let { obj("pic" to it["pic"], "price" to it["show_price"], "goods_id" to it["id"]) }
                    }))
                    add("index_icon", icons)
                }
            }
            "api/goods/eventsList" -> obj("goods_list" to goods.filter { it["red_packet"].asFloat > 0 }.page(page))
            "api/goods/recommendList" -> obj("list" to goods.sortedByDescending { it["saled_num"].asLong }.page(page))
            "api/goods/shopGoodsList" -> {
                val sid = long("sid")
                val shop = shop(sid) ?: throw Fail(1, "店铺不存在")
                obj("goods_list" to goods.filter { it["sid"].asLong == sid }.page(page, 4)).apply {
                    if (p["show_shop"] == "1") add("shop_info", shop)
                }
            }
            "api/goods/goodsDetail" -> goods(long("goods_id")).deepCopy().apply {
                add("shop_info", shop(this["sid"].asLong))
                add("share_info", seed["share_info"].deepCopy().asJsonObject.also { it.addProperty("path", "pages/goods?id=${this["id"]}") })
                addProperty("balance", user?.balance)
                add("discount_list", arr(listOfNotNull(user?.takeIf { it.balance > 0 }?.let { obj("id" to 1, "type" to 1, "name" to "红包", "value" to it.balance) })))
                add("address", user?.address)
                add("revoke_redpacket_limit", seed["revoke_redpacket_limit"])
                addProperty("buy_user", "${this["saled_num"]}人已购买")
            }
            "api/goods/personalList" -> {
                val mine = user?.let { u -> orders.filter { it["user_id"].asLong == u.id } }.orEmpty()
                val waitPay = mine.lastOrNull { it.status == 0 }
                obj(
                    "goods_list" to goods.page(page), "cooperation_mini" to seed["partners"], "mine_tools" to seed["mine_tools"],
                    "mine_red_bag" to obj("is_enable" to true, "amount" to (user?.balance ?: 0f)),
                    "mine_order" to arr(listOf("wait_pay" to 0, "wait_express" to 1, "wait_receipt" to 3).map { (type, s) ->
                        obj("is_enable" to true, "type" to type, "count" to mine.count { it.status == s })
                    }),
                    "wait_pay_info" to waitPay?.let {
                        val d = it["detail"].asJsonObject
                        obj("order_id" to it["id"], "item_pic" to d["item_pic"], "item_title" to d["item_title"],
                            "return_redpacket_fee" to it["redpack_info"].asJsonObject["money"], "remaining_pay_second" to remaining(it))
                    })
            }
            "api/video/getVideoList" -> obj("list" to arr(seed["videos"].asJsonArray.map { it.asJsonObject }.page(page).map { v ->
                val id = v["id"].asLong
                val author = seed["authors"].asJsonArray.map { it.asJsonObject }.first { it["id"] == v["author_id"] }
                obj("id" to id, "type" to v["type"], "url" to v["url"], "cover" to v["cover"], "desc" to v["desc"],
                    "is_zan" to (user?.likes?.contains(id) == true), "is_sub" to (user?.follows?.contains(author["id"].asLong) == true),
                    "zan_num" to zan(id), "author" to author, "item_info" to v["goods_id"].asLong.takeIf { it > 0 }?.let { goods(it) })
            })).apply { if (p["is_share"] == "1") add("share_info", seed["share_info"]) }
            "api/video/zanVideo", "api/video/cancelZanVideo" -> {
                val id = video(long("video_id"))
                val liked = path.endsWith("/zanVideo")
                if (if (liked) me().likes.add(id) else me().likes.remove(id)) likes[id] = (likes[id] ?: 0) + if (liked) 1 else -1
                obj("zan_num" to zan(id))
            }
            "api/video/subAuthor" -> { me().follows.add(long("author_id")); null }
            "api/video/unSubAuthor" -> { me().follows.remove(long("author_id")); null }
            "api/video/logVideo" -> { val id = video(long("video_id")); views[id] = (views[id] ?: 0) + 1; null }
            "api/videoRedpacket/ruleInfo" -> seed["redpacket_rule"]
            "api/videoRedpacket/canRedpacket" -> obj("can_redpacket" to (user != null && packetsLeft(user, int("type"))))
            "api/videoRedpacket/giveRedpacket" -> {
                val type = int("type")
                if (!packetsLeft(me(), type)) throw Fail(1, "今日红包已领完")
                val n = me().packetsToday.merge(day() + type, 1, Int::plus)!!
                val now = System.currentTimeMillis() / 1000
                if (type == 1) {
                    val g = goods(long("goods_id"))
                    obj("can_redpacket" to true, "redpacket_amount" to g["red_packet"], "countdown_time" to seed["redpacket_countdown"],
                        "goods_redpacket_item_info" to g, "start_time" to now)
                } else {
                    val amounts = seed["surprise_amounts"].asJsonArray
                    val amount = amounts[(n - 1) % amounts.size()].asFloat
                    me().balance += amount
                    obj("can_redpacket" to true, "redpacket_amount" to amount, "countdown_time" to seed["redpacket_countdown"],
                        "zone_info" to seed["zone_info"], "start_time" to now)
                }
            }
            "api/order/createOrder" -> createOrder(me(), p)
            "api/order/payOrder" -> order(me(), long("order_id")).let {
                if (it.status != 0) throw Fail(1, "订单状态已变更")
                payParams(it)
            }
            "pay/notify" -> { paid(orders.firstOrNull { it["prepay_id"]?.asString == p["prepay_id"] } ?: throw Fail(1, "unknown prepay_id")); null }
            "merchant/ship" -> order(null, long("order_id")).apply {
                if (status != 1) throw Fail(1, "订单不可发货")
                addProperty("express_name", seed["express_name"].asString)
                addProperty("express_code", "SF" + (1000000000L + this["id"].asLong))
                track(this, 3, "已发货，快递已揽收")
            }.let { null }
            "express/track" -> order(null, long("order_id")).apply {
                if (status != 3) throw Fail(1, "订单不在运输中")
                track(this, 3, p["content"] ?: throw Fail(1, "缺少参数 content"))
            }.let { null }
            "api/order/orderStatus", "api/order/orderDetail" -> view(order(me(), long("order_id")))
            "api/order/orderList" -> {
                val status = p["status"]?.toIntOrNull() ?: -1
                arr(orders.filter { it["user_id"].asLong == me().id && (status == -1 || it.status == status) }.reversed().page(page).map { view(it) })
            }
            "api/order/cancelOrder" -> order(me(), long("order_id")).let {
                if (it.status != 0) throw Fail(1, "订单不可取消")
                close(it, 2); null
            }
            "api/order/deleteOrder" -> order(me(), long("order_id")).let {
                if (it.status !in listOf(2, 4, 5)) throw Fail(1, "订单不可删除")
                orders.remove(it); null
            }
            "api/order/expediteDelivery" -> order(me(), long("order_id")).let {
                if (it.status != 1) throw Fail(1, "订单不可催发货")
                it.addProperty("expedite_times", (it["expedite_times"]?.asInt ?: 0) + 1); null
            }
            "api/order/confirmReceipt" -> order(me(), long("order_id")).let {
                if (it.status != 3) throw Fail(1, "订单不可确认收货")
                track(it, 4, "已签收"); null
            }
            "api/order/payResult" -> order(me(), long("order_id")).let {
                obj("id" to it["id"], "status" to it.status, "out_trade_no" to it["out_trade_no"], "redpack_info" to it["redpack_info"],
                    "pay_result_banner" to seed["pay_result_banner"])
            }
            "api/aftersale/checkFastRefund" -> when (order(me(), long("order_id")).status) {
                1 -> null
                3, 4 -> throw Fail(10063, "请联系商家处理售后")
                else -> throw Fail(1, "该订单不支持售后")
            }
            "api/express/expressDetail" -> order(me(), long("order_id")).let {
                if (it["express_code"].asString.isEmpty()) throw Fail(1, "暂无物流信息")
                val trace = it["trace"].asJsonArray
                val last = trace.last().asJsonObject
                obj("express_name" to it["express_name"], "express_code" to it["express_code"], "latest_status" to last["status"].asInt,
                    "latest_status_desc" to last["content"], "content" to arr(trace.reversed()), "address" to it["address"],
                    "out_trade_no" to it["out_trade_no"], "order_id" to it["id"], "order_status" to it.status)
            }
            "api/user/wechatLogin" -> {
                val code = p["code"].orEmpty().ifEmpty { throw Fail(1, "code is null") }
                // A login code becomes its openid through a name-based UUID, so the same code
                // always gives back the same user, and each new code gives a new user. WeChat's
                // own code exchange works the other way. It accepts a code only once. For every
                // code that one WeChat user gets in the same app, it returns the same openid. In
                // this stub, repeated logins with fresh codes therefore create separate users, and
                // an old code can be used again.
                val openid = "o" + UUID.nameUUIDFromBytes(code.toByteArray()).toString().replace("-", "").take(20)
                val u = users.getOrPut(openid) {
                    val id = nextId++
                    User(obj("user_id" to id, "openid" to openid, "unionid" to "u$openid", "app_id" to (p["type"]?.toIntOrNull() ?: 1),
                        "nickname" to "用户$id", "avatar" to "", "mobile" to ""), seed["new_user_balance"].asFloat)
                }
                login(u)
            }
            "api/user/refreshToken" -> login(tokens[p["token"]]?.takeIf { it.second > System.currentTimeMillis() }?.first
                ?: throw Fail(10002, "登录已过期，请重新登录"))
            else -> throw Fail(404, "no such api: $path")
        }
    }

    private fun login(u: User): JsonObject {
        val token = UUID.randomUUID().toString()
        val expire = seed["token_expire"].asLong
        tokens[token] = u to System.currentTimeMillis() + expire * 1000
        return u.json.deepCopy().apply { addProperty("token", token); addProperty("expire", expire) }
    }

    private fun createOrder(u: User, p: Map<String, String>): JsonObject {
        val g = goods(p["goods_id"]?.toLongOrNull() ?: 0)
        val sku = g["sku_list"].asJsonArray.map { it.asJsonObject }.firstOrNull { it["id"].asString == p["sku_id"] } ?: throw Fail(1, "请选择规格")
        val num = p["num"]?.toIntOrNull()?.takeIf { it > 0 } ?: throw Fail(1, "购买数量有误")
        val address = runCatching { JsonParser.parseString(p["address"]).asJsonObject }.getOrNull()
            ?.takeIf { a -> listOf("name", "phone", "address").all { a[it]?.asString.orEmpty().isNotBlank() } } ?: throw Fail(1, "请填写收货地址")
        val use = p["use_redpacket_fee"]?.toFloatOrNull() ?: 0f
        if (use < 0 || use > u.balance + 0.001f) throw Fail(1, "红包余额不足")
        val total = sku["price"].asFloat * num
        val fee = g["express_fee"].asFloat
        val pay = maxOf(0f, total + fee - use)
        val id = nextId++
        val attrs = g["show_attr"].asJsonArray.map { it.asJsonObject }
        val skuAttr = sku["attr_k"].asString.split('-').mapIndexed { i, k -> obj("name" to attrs[i]["name"], "value" to attrs[i]["value"].asJsonArray[k.toInt()]) }
        u.balance -= use
        u.address = address
        val order = obj(
            "id" to id, "user_id" to u.id, "sid" to g["sid"], "status" to 0, "service_status" to 0, "comment_status" to 0,
            "redpack_info" to obj("money" to sku["red_packet"].asFloat * num, "type" to 1, "status" to 0),
            "express_fee" to fee, "out_trade_no" to "JHS" + SimpleDateFormat("yyyyMMdd").format(Date()) + id, "quantity" to num,
            "total_fee" to total, "payment_fee" to pay, "detail_from_type" to 1, "use_redpacket_fee" to use,
            "detail" to obj("id" to id, "item_id" to g["id"], "item_no" to "NO${g["id"]}", "item_title" to g["title"], "goods_price" to sku["price"],
                "sku_id" to sku["id"], "sku_attr" to arr(skuAttr), "item_pic" to g["pic"], "order_id" to id),
            "shop_info" to shop(g["sid"].asLong), "express_code" to "", "express_name" to "", "pay_way" to obj("type" to 1, "name" to "微信支付"),
            "address" to address, "ctime" to SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date()), "created" to System.currentTimeMillis(),
            "trace" to JsonArray())
        orders += order
        if (pay == 0f) paid(order)
        return payParams(order)
    }

    private fun payParams(o: JsonObject): JsonObject {
        val prepay = "wx" + UUID.randomUUID().toString().replace("-", "")
        o.addProperty("prepay_id", prepay)
        val stamp = (System.currentTimeMillis() / 1000).toString()
        // Here the prepay_id is made up locally. The pay_sign is just the hex of Java's
        // String.hashCode of that id joined with the timestamp, and the partner_id is a fixed
        // string. In WeChat Pay, the prepay_id comes from its order API, and the app-payment sign
        // is a signature over the payment parameters made with the merchant's key. So these
        // parameters only satisfy this backend, not the real payment service.
        return obj("order_info" to view(o), "param" to obj(
            "timestamp" to stamp, "nonce_str" to UUID.randomUUID().toString().take(16), "package" to "Sign=WXPay",
            "partner_id" to "1900000109", "prepay_id" to prepay, "pay_sign" to Integer.toHexString((prepay + stamp).hashCode())))
    }

    /**
     * On the pay/notify route, the order is marked paid as soon as a prepay_id matches. No
     * signature, amount or result code is checked first. WeChat Pay's own payment notifications
     * come from its servers, carry the paid amount and the result, and are signed so the merchant
     * can verify them.
     */
    private fun paid(o: JsonObject) {
        if (o.status != 0) return
        o.addProperty("status", 1)
        val redPack = o["redpack_info"].asJsonObject
        redPack.addProperty("status", 1)
        users.values.first { it.id == o["user_id"].asLong }.balance += redPack["money"].asFloat
    }

    private fun close(o: JsonObject, status: Int) {
        o.addProperty("status", status)
        users.values.first { it.id == o["user_id"].asLong }.balance += o["use_redpacket_fee"].asFloat
    }

    /** Unpaid orders close (status 5) once their pay time has run out. */
    private fun closeUnpaid() = orders.filter { it.status == 0 && remaining(it) == 0L }.forEach { close(it, 5) }

    private fun remaining(o: JsonObject) =
        maxOf(0L, seed["pay_seconds"].asLong - (System.currentTimeMillis() - o["created"].asLong) / 1000)

    private fun track(o: JsonObject, status: Int, content: String) {
        o.addProperty("status", status)
        o.addProperty("express_newest_desc", content)
        o["trace"].asJsonArray.add(obj("time" to SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date()), "content" to content, "status" to "$status"))
    }

    private fun view(o: JsonObject) = o.deepCopy().apply {
        listOf("user_id", "created", "trace", "prepay_id").forEach { remove(it) }
        addProperty("remaining_pay_second", if (status == 0) remaining(o) else 0L)
        addProperty("order_status_desc", listOf("待支付", "待发货", "已关闭", "待收货", "已完成", "已关闭")[status])
        addProperty("order_status_introduce", listOf("请尽快支付", "商家正在备货", "订单已取消", "商品已发出", "感谢您的购买", "超时未支付，订单已关闭")[status])
    }

    private val JsonObject.status get() = this["status"].asInt
    private fun order(u: User?, id: Long) = orders.firstOrNull { it["id"].asLong == id && (u == null || it["user_id"].asLong == u.id) }
        ?: throw Fail(1, "订单不存在")
    private fun goods(id: Long) = goods.firstOrNull { it["id"].asLong == id } ?: throw Fail(1, "商品不存在")
    private fun shop(id: Long) = seed["shops"].asJsonArray.map { it.asJsonObject }.firstOrNull { it["id"].asLong == id }
    private fun video(id: Long) = id.takeIf { seed["videos"].asJsonArray.any { v -> v.asJsonObject["id"].asLong == id } } ?: throw Fail(1, "视频不存在")
    private fun zan(id: Long) = seed["videos"].asJsonArray.map { it.asJsonObject }.first { it["id"].asLong == id }["zan_num"].asLong + (likes[id] ?: 0)
    private fun day() = SimpleDateFormat("yyyyMMdd").format(Date())
    private fun packetsLeft(u: User, type: Int) = (u.packetsToday[day() + type] ?: 0) < seed["redpacket_daily_limit"].asInt
    private fun <T> List<T>.page(page: Int, size: Int = 10) = drop((page - 1).coerceAtLeast(0) * size).take(size)
    private fun arr(items: List<JsonElement?>) = JsonArray().apply { items.forEach { add(it) } }
    private fun obj(vararg pairs: Pair<String, Any?>) = JsonObject().apply {
        pairs.forEach { (k, v) -> add(k, v as? JsonElement ?: (v as? List<*>)?.let { arr(it.map { e -> gson.toJsonTree(e) }) } ?: gson.toJsonTree(v)) }
    }
}
