/*
 * Builds a sign-in poster dialog from a JSON string and shows it over the current top activity,
 * with three actions on the poster. showDialog parses the JSON, fills the poster views and wires
 * each button to a private helper. When a helper proceeds, it captures contentLayout as a bitmap
 * and either passes it to Wechat or writes it to a PNG file. The two file-writing helpers need
 * WRITE_EXTERNAL_STORAGE; if it is missing they only request it, so the user must tap again. File
 * writing runs on Dispatchers.IO in the activity's lifecycleScope, and UI and Wechat calls switch
 * back to Main.
 */
package cc.dratevia.matrix.events.dialog

import android.Manifest
import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import cc.dratevia.base.app.ext.hideLoading
import cc.dratevia.base.app.ext.loadImage
import cc.dratevia.base.app.ext.showLoading
import cc.dratevia.base.dialog.CustomDialog
import cc.dratevia.base.util.AlbumUtil
import cc.dratevia.base.wechat.Wechat
import cc.dratevia.matrix.databinding.DialogShareSignPosterBinding
import cc.dratevia.matrix.partner.bean.Partner
import cc.iheying.jhs.R
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ScreenUtils
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import me.hgj.jetpackmvvm.util.BitmapUtils
import org.json.JSONObject
import storage.StorageHelper
import java.io.File

object ShareSignPosterHelper {
    /**
     * 展示打卡分享弹窗(签到海报)
     *
     * @param jsonStr json字符串
     */
    fun showDialog(jsonStr: String?) {
        // Null or blank input shows nothing at all.
        if (jsonStr.isNullOrBlank()) {
            return
        }
        // Malformed JSON falls back to an empty object, so the dialog still opens; optString then
        // returns "" for every missing key, leaving texts blank.
        val json = try {
            JSONObject(jsonStr)
        } catch (e: Exception) {
            JSONObject()
        }
        // Only an AppCompatActivity is used, because the helpers later cast it to LifecycleOwner
        // and AppCompatActivity for lifecycleScope and showLoading.
        val topActivity = ActivityUtils.getTopActivity()
        if (topActivity !is AppCompatActivity) return

        // The width leaves 10dp on each side; on a 1080px screen at 3x density that is 1080 - 2*30
        // = 1020px.
        val dialog = CustomDialog(topActivity).apply {
            // 设置弹窗生命周期 跟随弹出时传入的Activity生命周期
            bindLifecycle(topActivity)
            // 设置弹窗大小
            setWidth(ScreenUtils.getAppScreenWidth() - ConvertUtils.dp2px(10f) * 2)
        }

        // Passing the content view with attachToRoot false resolves the root's layout params
        // against a real parent without adding the view there; the dialog receives it through
        // setCustomView.
        val rootView =
            LayoutInflater.from(topActivity)
                .inflate(
                    R.layout.dialog_share_sign_poster,
                    topActivity.findViewById(android.R.id.content),
                    false
                )
        val binding = DialogShareSignPosterBinding.bind(rootView)
        // The drawing cache is enabled once here, before any capture; each helper calls
        // buildDrawingCache before viewToBitmap.
        binding.contentLayout.isDrawingCacheEnabled = true
        // A blank URL skips loading, so ivBg keeps whatever the layout gives it; otherwise the
        // image is center-cropped with 12dp rounded corners on all four sides.
        json.optString("background_url")?.let { bgImageUrl ->
            if (bgImageUrl.isBlank()) return@let
            binding.ivBg.loadImage(bgImageUrl) {
                apply(
                    RequestOptions()
                        .transform(
                            CenterCrop(),
                            GranularRoundedCorners(
                                ConvertUtils.dp2px(12f).toFloat(),
                                ConvertUtils.dp2px(12f).toFloat(),
                                ConvertUtils.dp2px(12f).toFloat(),
                                ConvertUtils.dp2px(12f).toFloat()
                            )
                        )
                )
            }

        }
        // The avatar is circle-cropped; unlike the background, avatar and QR URLs are passed on
        // without a blank check.
        binding.ivAvatar.loadImage(json.optString("avatar")) {
            apply(RequestOptions().transform(CircleCrop()))
        }
        binding.tvUserName.text = json.optString("nickname") ?: ""
        binding.ivQrCode.loadImage(json.optString("qrcode_url")) {
            apply(RequestOptions().transform(CenterCrop()))
        }
        binding.tvRightTop.text = json.optString("top_right_content") ?: ""

        binding.tvDay.text = json.optString("middle_top_content") ?: ""
        binding.tvSlogan1.text = json.optString("middle_bottom_content") ?: ""
        binding.tvSlogan0.text = json.optString("bottom_content") ?: ""


        binding.ibClose.setOnClickListener {
            //关闭
            dismissDialog(dialog, it)
        }

        // A missing share_info becomes an empty object, so every Partner field and the share title
        // and content end up as "".
        val shareInfo = json.optJSONObject("share_info") ?: JSONObject()
        val partner = Partner(
            miniProgramOriginalId = shareInfo.optString("g_id"),
            path = shareInfo.optString("path"),
            pageUrl = shareInfo.optString("page_url")
        )
        val shareTitle = shareInfo.optString("title") ?: ""
        val shareContent = shareInfo.optString("content") ?: ""

        //分享给好友
        binding.layoutShareToFriends.setOnClickListener {
            // Friends get a mini program share built from share_info, carrying the poster bitmap
            // taken at tap time.
            shareToWechat(binding, partner, shareTitle, shareContent, dialog, it)
        }
        //分享到朋友圈
        binding.layoutShareToTimeLine.setOnClickListener {
            // The time line button goes through savePoster, which shares a saved image file rather
            // than a mini program.
            savePoster(binding, topActivity, dialog, it)
        }
        //保存图片到手机
        binding.layoutSavePic.setOnClickListener {
            saveToGallery(binding, topActivity, dialog, it)
        }
        dialog.setCustomView(rootView)
        // 设置点击弹窗外部，是否可以关闭弹窗
        dialog.setCancelable2(true)
        // The back key can close the dialog, but a tap outside it cannot.
        dialog.setCanceledOnTouchOutside2(false)
        // 显示弹窗
        dialog.show()
    }

    /**
     * 关闭弹窗
     */
    private fun dismissDialog(dialog: CustomDialog, view: View) {
        dialog.dismiss()
    }

    /**
     * 分享给朋友
     */
    private fun shareToWechat(
        binding: DialogShareSignPosterBinding,
        partner: Partner,
        shareTitle: String,
        shareContent: String,
        dialog: CustomDialog,
        view: View
    ) {
        binding.contentLayout.buildDrawingCache()
        val bitmap = BitmapUtils.viewToBitmap(binding.contentLayout)
        //分享小程序
        Wechat.shareMiniProgram(
            path = partner.path,
            webpageUrl = partner.pageUrl,
            miniProgramOriginalId = partner.miniProgramOriginalId,
            title = shareTitle,
            description = shareContent,
            bitmap
        ) { success, errMsg ->
            dialog.dismiss()
            // The dialog is dismissed whatever the result; only a failure shows errMsg.
            if (!success) {
                ToastUtils.showShort(errMsg)
            }
        }
    }

    /**
     * 保存海报图片并分享到微信
     */
    private fun savePoster(
        binding: DialogShareSignPosterBinding,
        topActivity: Activity,
        dialog: CustomDialog,
        view: View
    ) {
        // Without permission the dialog stays open after the request, and the user must tap the
        // button again to share.
        if (!PermissionUtils.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            ToastUtils.showShort(me.hgj.jetpackmvvm.base.appContext.getString(R.string.permission_first))
            PermissionUtils.permission(Manifest.permission.WRITE_EXTERNAL_STORAGE).request()
        } else {
            // The bitmap is captured on the main thread before the IO coroutine starts, so no view
            // is read off the UI thread.
            binding.contentLayout.buildDrawingCache()
            val bitmap = BitmapUtils.viewToBitmap(binding.contentLayout)
            (topActivity as LifecycleOwner).lifecycleScope.launch(Dispatchers.IO) {
                // The file is named by System.currentTimeMillis inside the share dir, so each tap
                // normally writes a new PNG.
                val path =
                    StorageHelper.getShareDir() + File.separator + System.currentTimeMillis() + ".png"
                BitmapUtils.saveBitmap(bitmap, path)
                // The Wechat call and the dismiss run back on Main after the file is written.
                withContext(Dispatchers.Main) {
                    //分享图片
                    Wechat.sharePic(path, 1) { success, errMsg ->
                        dialog.dismiss()
                        if (!success) {
                            ToastUtils.showShort(errMsg)
                        }
                    }
                }
            }
        }
    }

    /**
     * 保存到相册
     */
    private fun saveToGallery(
        binding: DialogShareSignPosterBinding,
        topActivity: Activity,
        dialog: CustomDialog,
        view: View
    ) {
        if (!PermissionUtils.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            // Unlike savePoster, this path closes the dialog before asking for the permission.
            dialog.dismiss()
            ToastUtils.showShort(me.hgj.jetpackmvvm.base.appContext.getString(R.string.permission_first))
            PermissionUtils.permission(Manifest.permission.WRITE_EXTERNAL_STORAGE).request()
        } else {
            // As in savePoster, capture happens on Main and only the file work moves to IO.
            binding.contentLayout.buildDrawingCache()
            val bitmap = BitmapUtils.viewToBitmap(binding.contentLayout)
            (topActivity as LifecycleOwner).lifecycleScope.launch(Dispatchers.IO) {
                // The loading indicator is shown on Main first; the cast holds because showDialog
                // returns early for any other activity type.
                withContext(Dispatchers.Main) {
                    (topActivity as AppCompatActivity).showLoading()
                }
                val path =
                    StorageHelper.getShareDir() + File.separator + System.currentTimeMillis() + ".png"
                BitmapUtils.saveBitmap(bitmap, path)
                val file = File(path)
                val fileName = FileUtils.getFileName(path)
                // The saved PNG is handed to the album under its own file name.
                AlbumUtil.saveToAlbum(file, topActivity, fileName, null)
                // Loading is hidden, the dialog closed and the success toast shown, all on Main
                // once the album step returns.
                withContext(Dispatchers.Main) {
                    topActivity.hideLoading()
                    dialog.dismiss()
                    ToastUtils.showShort(R.string.share_save_pic_success)

                }
            }
        }
    }
}
