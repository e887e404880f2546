/*
 * Wraps the WeChat Open SDK client in a singleton. register creates and registers the IWXAPI
 * stored in api, and every later request (auth, login, mini-program launch or share, image share,
 * customer service) goes through that client. Image shares either embed the bitmap or share a file
 * path, with thumbnails scaled or compressed before the request is built. Image loading,
 * compression and saving run on IO coroutines, and results reach callers through a (success,
 * message) callback, mostly switched back to the main dispatcher.
 */
package cc.dratevia.base.wechat

import android.Manifest
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.os.Build

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope

import cc.dratevia.base.R
import cc.dratevia.base.app.ext.getAppScope
import cc.dratevia.base.app.ext.isWechatInstalled
import cc.dratevia.base.network.ApiResponse
import cc.dratevia.base.user.bean.UserInfo
import cc.dratevia.base.util.AppLogger
import cc.dratevia.base.web.UrlLauncher

import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.ConvertUtils
import com.bumptech.glide.Glide
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.modelbiz.WXOpenCustomerServiceChat
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.tencent.mm.opensdk.utils.Log

import java.io.File

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import me.hgj.jetpackmvvm.base.appContext
import me.hgj.jetpackmvvm.util.BitmapUtils

import storage.StorageHelper

object Wechat {

    /**
     * Null until register runs; every send goes through api?., so calls made before registration
     * are dropped without error.
     */
    private var api: IWXAPI? = null

    /**
     * The id is the prefix followed by the current millis, e.g. "img" at 1234 ms gives "img1234";
     * a null prefix gives just "1234".
     */
    private fun makeTransaction(type: String?): String {
        return if (type == null) {
            System.currentTimeMillis().toString()
        } else {
            type + System.currentTimeMillis()
        }
    }

    /**
     * Always 100x100 without keeping aspect ratio; with no source bitmap it falls back to the
     * launcher icon, and the !! throws if that decode returns null.
     */
    private fun createThumbnail(bmp: Bitmap?): Bitmap {
        return if (bmp == null) {
            BitmapUtils.decodeResource(resId = R.mipmap.ic_launcher)!!
        } else {
            Bitmap.createScaledBitmap(bmp, 100, 100, true)
        }
    }

    /**
     * Every message sent here uses the "img" transaction prefix, whatever its content.
     */
    private fun sendMessage(message: WXMediaMessage, scene: Int) {
        val req = SendMessageToWX.Req()
        req.transaction = makeTransaction("img")
        req.message = message
        req.scene = scene
        api?.sendReq(req)
    }

    /**
     * Returns false for a blank url or an absolute path whose file is missing; otherwise true once
     * the request is handed to api, which does not mean WeChat accepted it.
     */
    private fun sendImagePath(url: String?, scene: Int, thumb: Bitmap?): Boolean {
        if (url.isNullOrBlank()) return false
        if (url.startsWith(File.separator) && !File(url).exists()) return false
        // On Android 11 and above an absolute path is replaced by a content URI for the WeChat
        // package from StorageHelper; other strings pass unchanged, and a null URI throws on the
        // !!.
        val filePath = if (url.startsWith(File.separator) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            StorageHelper.getFileUri("com.tencent.mm", File(url))!!.toString()
        } else {
            url
        }
        val imgObj = WXImageObject()
        imgObj.imagePath = filePath
        val msg = WXMediaMessage()
        msg.mediaObject = imgObj
        msg.thumbData = BitmapUtils.bmpToByteArray(thumb, true)
        sendMessage(msg, scene)
        return true
    }

    /**
     * Embeds the bitmap in the message itself and always returns true; when the caller supplies
     * thumb, bmp is never recycled here.
     */
    internal fun shareImageBitmap(
        bmp: Bitmap,
        scene: Int = SendMessageToWX.Req.WXSceneSession,
        recycle: Boolean = true,
        thumb: Bitmap? = null,
    ): Boolean {
        val imgObj = WXImageObject(bmp)
        val msg = WXMediaMessage()
        msg.mediaObject = imgObj
        // The apply block runs after the scaled copy exists, so recycling bmp happens only once
        // the 100x100 thumbnail has been made from it.
        val thumbBmp = thumb ?: Bitmap.createScaledBitmap(bmp, 100, 100, true).apply {
            if (recycle) bmp.recycle()
        }
        msg.thumbData = BitmapUtils.bmpToByteArray(thumbBmp, true)
        sendMessage(msg, scene)
        return true
    }

    fun getApi(): IWXAPI? {
        return api
    }

    /**
     * 注册微信
     */
    fun register(api: WechatLoginService) {
        // SDK logging is routed to AppLogger before the client is created, and the login service
        // is handed to WechatLoginHolder for loginWithCode.
        Log.setLogImpl(AppLogger)
        WechatLoginHolder.register(api)

        // Calling register again replaces the stored client; the same app id is used both to
        // create and to register it.
        this.api = WXAPIFactory.createWXAPI(
            appContext,
            "YOUR_WECHAT_APP_ID",
            false,
        ).also { it.registerApp("YOUR_WECHAT_APP_ID") }
    }

    /**
     * 请求微信授权，用于获取 code。
     */
    fun sendAuthRequest() {
        // Only sends the request; the authorization code is not returned here and must later be
        // passed to loginWithCode.
        api?.let {
            val req = SendAuth.Req().apply {
                scope = "snsapi_userinfo"
                state = "com.example.app"
            }
            it.sendReq(req)
        }
    }

    /**
     * 用授权 code 完成登录鉴权。
     */
    suspend fun loginWithCode(code: String?): ApiResponse<out UserInfo?>? {
        // A null or blank code short-circuits with code 1 and never reaches WechatLoginHolder.
        if (code.isNullOrBlank()) {
            return ApiResponse(1, "code is null", null)
        }
        return WechatLoginHolder.requestLogin(code)
    }

    /**
     * 启动小程序
     */
    fun launchMiniProgram(
        miniProgramOriginalId: String = "YOUR_MINI_PROGRAM_ORIGINAL_ID",
        path: String? = null,
        miniprogramType: Int = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE,
    ) {
        val req = WXLaunchMiniProgram.Req().apply {
            userName = miniProgramOriginalId
            this.path = path
            this.miniprogramType = miniprogramType
        }
        api?.sendReq(req)
    }

    /**
     * 分享小程序
     */
    fun shareMiniProgram(
        activity: AppCompatActivity,
        path: String?,
        webpageUrl: String?,
        miniProgramOriginalId: String,
        title: String,
        description: String,
        imgUrl: String?,
        callback: (Boolean, String) -> Unit,
    ) {
        // Glide's blocking get runs on IO with a 300dp target converted to pixels; any exception
        // becomes null. The coroutine is tied to the activity's lifecycle.
        activity.lifecycleScope.launch(Dispatchers.IO) {
            val bitmap = try {
                Glide.with(appContext)
                    .asBitmap()
                    .load(imgUrl)
                    .override(ConvertUtils.dp2px(100 * 3f))
                    .submit()
                    .get()
            } catch (e: Exception) {
                null
            }
            if (bitmap == null) {
                withContext(Dispatchers.Main) {
                    callback.invoke(false, appContext.getString(R.string.share_fail))
                }
                return@launch
            }
            withContext(Dispatchers.Main) {
                // The bitmap overload runs on the main thread and performs its own checks.
                shareMiniProgram(path, webpageUrl, miniProgramOriginalId, title, description, bitmap, callback)
            }
        }
    }

    /**
     * 发送小程序
     */
    fun shareMiniProgram(
        path: String?,
        webpageUrl: String?,
        miniProgramOriginalId: String,
        title: String,
        description: String,
        bitmap: Bitmap?,
        callback: (Boolean, String) -> Unit,
    ) {
        // Checks run in order (installed, path, webpageUrl); each failure invokes the callback
        // once and returns.
        if (!Wechat.isWechatInstalled()) {
            callback.invoke(false, appContext.getString(R.string.login_tips_wechat_not_installed))
            return
        }

        if (path.isNullOrBlank()) {
            callback.invoke(false, appContext.getString(R.string.share_fail))
            return
        }

        if (webpageUrl.isNullOrBlank()) {
            callback.invoke(false, appContext.getString(R.string.share_fail))
            return
        }

        val miniProgramObj = WXMiniProgramObject()
        miniProgramObj.webpageUrl = webpageUrl
        // The shared object is always the release type, independent of the type passed to
        // launchMiniProgram.
        miniProgramObj.miniprogramType = WXMiniProgramObject.MINIPTOGRAM_TYPE_RELEASE
        miniProgramObj.userName = miniProgramOriginalId
        miniProgramObj.path = path

        val msg = WXMediaMessage(miniProgramObj)
        msg.title = title
        msg.description = description

        val req = SendMessageToWX.Req()
        req.transaction = makeTransaction("miniProgram")
        req.message = msg
        req.scene = SendMessageToWX.Req.WXSceneSession

        // Runs on the app scope, so it is not cancelled with the calling activity. The fallback
        // drawable is cast to BitmapDrawable, which throws if it is another drawable type.
        getAppScope().launch(Dispatchers.IO) {
            msg.thumbData = BitmapUtils.compressToKb(
                bitmap
                    ?: (ContextCompat.getDrawable(appContext, R.drawable.ic_logo_big) as BitmapDrawable).bitmap,
                100,
            )

            // A null compression result fails the share before any request is sent.
            if (msg.thumbData == null) {
                withContext(Dispatchers.Main) {
                    callback.invoke(false, appContext.getString(R.string.share_fail))
                }
                return@launch
            }
            withContext(Dispatchers.Main) {
                // Success is reported as soon as the request is handed over.
                api?.sendReq(req)
                callback.invoke(true, "success")
            }
        }
    }

    fun sharePic(
        bmp: Bitmap,
        scene: Int = SendMessageToWX.Req.WXSceneSession,
        needRecycle: Boolean = true,
        callback: (Boolean, String) -> Unit,
    ) {
        if (!Wechat.isWechatInstalled()) {
            callback.invoke(false, appContext.getString(R.string.login_tips_wechat_not_installed))
            return
        }
        getAppScope().launch(Dispatchers.IO) {
            // 超过 1MB 的图片先保存为文件，再按路径分享
            var isUseImage = true
            // Example: a 1080x1920 ARGB_8888 bitmap allocates 8,294,400 bytes, above 1,048,576, so
            // it takes the file route but is used unchanged because it is under 25 MB.
            val useBitmap = if (bmp.allocationByteCount > 1024 * 1024) {
                isUseImage = false
                // Above 25 MB (26,214,400 bytes), the bitmap is replaced by the result of BitmapUtils.scaleToBytes. A
                // null result ends as share_fail.
                if (bmp.allocationByteCount > 1024 * 1024 * 25) {
                    BitmapUtils.scaleToBytes(bmp, 1024 * 1024 * 25 - 1)
                } else {
                    bmp
                }
            } else {
                bmp
            }
            if (useBitmap == null) {
                withContext(Dispatchers.Main) {
                    callback.invoke(false, appContext.getString(R.string.share_fail))
                }
                return@launch
            }
            // Bitmaps of 1 MB or less are embedded directly, and needRecycle decides whether the
            // source is recycled after thumbnailing.
            if (isUseImage) {
                withContext(Dispatchers.Main) {
                    callback.invoke(shareImageBitmap(useBitmap, scene, needRecycle), "")
                }
            } else {
                // When the permission is missing, the request is fired but not awaited; the share
                // fails with permission_first and the caller has to retry.
                if (!PermissionUtils.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    PermissionUtils.permission(Manifest.permission.WRITE_EXTERNAL_STORAGE).request()
                    withContext(Dispatchers.Main) {
                        callback.invoke(false, appContext.getString(R.string.permission_first))
                    }
                    return@launch
                }
                // Files are named by the current millis with a .png suffix in the share directory.
                val filePath = StorageHelper.getShareDir() + File.separator + System.currentTimeMillis() + ".png"
                // recycle = false keeps useBitmap valid for createThumbnail on the next step.
                BitmapUtils.saveBitmap(useBitmap, filePath, recycle = false)
                withContext(Dispatchers.Main) {
                    callback.invoke(
                        sendImagePath(filePath, scene, createThumbnail(useBitmap)),
                        appContext.getString(R.string.share_fail),
                    )
                }
            }
        }
    }

    /**
     * Unlike the bitmap overload, the storage permission is checked before whether WeChat is
     * installed.
     */
    fun sharePic(
        path: String?,
        scene: Int,
        callback: (Boolean, String) -> Unit,
    ) {
        if (!PermissionUtils.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            PermissionUtils.permission(Manifest.permission.WRITE_EXTERNAL_STORAGE).request()
            callback.invoke(false, appContext.getString(R.string.permission_first))
            return
        }

        if (!Wechat.isWechatInstalled()) {
            callback.invoke(false, appContext.getString(R.string.login_tips_wechat_not_installed))
            return
        }
        if (path.isNullOrBlank()) {
            callback.invoke(false, appContext.getString(R.string.share_fail))
            return
        }
        val file = File(path)
        if (!file.exists()) {
            callback.invoke(false, appContext.getString(R.string.share_fail))
            return
        }
        // Files over 26,214,400 bytes are decoded and rerouted through the bitmap overload, which
        // scales them below 25 MB and recycles the decoded bitmap. Smaller files are shared by
        // path and decoded only for the thumbnail, where a null decode yields the launcher icon.
        if (file.length() > 1024 * 1024 * 25) {
            getAppScope().launch {
                val bitmap = BitmapUtils.decodeFile(path)
                if (bitmap == null) {
                    callback.invoke(false, appContext.getString(R.string.share_fail))
                } else {
                    sharePic(bitmap, scene, true, callback)
                }
            }
        } else {
            getAppScope().launch {
                val bitmap = BitmapUtils.decodeFile(path)
                callback.invoke(
                    sendImagePath(path, scene, createThumbnail(bitmap)),
                    appContext.getString(R.string.share_fail),
                )
            }
        }
    }

    /**
     * 打开微信客服
     */
    fun openCustomerService(url: String?, corpId: String?) {
        // 微信版本过低或没有 corpId 时改为打开网页
        if ((api?.wxAppSupportAPI ?: 0) < 671090490 || corpId.isNullOrBlank()) {
            UrlLauncher.openUrl(url)
        } else {
            // Both corpId and url travel in the request; url is not checked for null on this
            // branch.
            val req = WXOpenCustomerServiceChat.Req().apply {
                this.corpId = corpId
                this.url = url
            }
            api?.sendReq(req)
        }
    }
}
