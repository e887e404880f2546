/*
 * Gathers app-wide Kotlin extensions the screens share: a distribution channel name,
 * package-scoped broadcasts, dialogs, count and money formatting, a JSON event bus and URL
 * opening. Broadcast actions are built as "cc.iheying.jhs." plus the caller's action, so
 * registerAppBroadcast and sendAppBroadcast reach each other only when given the same action
 * string. Events flow from event or sendCmdEvent into the single LiveData held by
 * AppLikeAccessor.eventViewModel, and eventObs hands its values to lifecycle-bound observers,
 * which can filter them with matchesCmd. openUrl and openFragmentUrl resolve relative paths
 * against baseUrl, then choose in-place navigation or a WebActivity launch depending on the
 * current process name.
 */
package cc.dratevia.base.app.ext

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.annotation.DimenRes
import androidx.annotation.RestrictTo
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.navigation.NavController
import androidx.navigation.Navigation
import cc.dratevia.base.R
import cc.dratevia.base.dialog.CustomDialog
import cc.dratevia.base.tinker.AppLikeAccessor
import cc.dratevia.base.web.WebActivity
import cc.dratevia.base.web.WebNavigator
import channel.ChannelReader
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.NumberUtils
import com.blankj.utilcode.util.ProcessUtils
import app.util.isLegacyDevice
import app.util.isRestricted
import kotlinx.coroutines.CoroutineScope
import me.hgj.jetpackmvvm.base.appContext
import me.hgj.jetpackmvvm.ext.nav
import me.hgj.jetpackmvvm.util.ValueUtils
import navigation.NavGraphLookup
import org.json.JSONObject
import java.util.Locale

/**
 * Computed once, on first access, and kept for the process lifetime; a null or blank channel from
 * ChannelReader becomes "official".
 */
val channel: String by lazy {
    val apmChannel = ChannelReader.getChannel(appContext)
    if (apmChannel.isNullOrBlank())
        "official"
    else
        ChannelReader.getChannel(appContext)
}

private val fallbackChannel: String by lazy { "mall" }

fun getAppScope(): CoroutineScope = AppLikeAccessor.appLike.appScope()

/**
 * A null receiver is ignored, and an exception from unregisterReceiver (for example a receiver
 * that was never registered) is only printed, so this can be called unconditionally in teardown
 * code.
 */
fun Activity.unregisterReceiverSafely(receiver: BroadcastReceiver?) {
    receiver ?: return
    try {
        unregisterReceiver(receiver)
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

/**
 * Returns the registered receiver, or null if creation or registration threw; keep the result and
 * pass it to unregisterReceiverSafely, since the receiver stays registered until then.
 */
fun Activity.registerAppBroadcast(action: String, doSth: (Intent?) -> Unit): BroadcastReceiver? {
    var rtn: BroadcastReceiver?
    try {
        rtn = object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                doSth(intent)
            }
        }
        // Not exported: only this app's own broadcasts reach it (API 33 and later take the flag)
        if (Build.VERSION.SDK_INT >= 33) {
            registerReceiver(rtn, IntentFilter("cc.iheying.jhs.$action"), Context.RECEIVER_NOT_EXPORTED)
        } else {
            registerReceiver(rtn, IntentFilter("cc.iheying.jhs.$action"))
        }
    } catch (e: Exception) {
        rtn = null
        e.printStackTrace()
    }
    return rtn
}

fun Activity.sendAppBroadcast(action: String, bundle: Bundle? = null) {
    try {
        Intent("cc.iheying.jhs.$action").apply {
            // Delivered only inside this app's package, so other apps can't read the extras
            setPackage(packageName)
            if (null != bundle) {
                putExtras(bundle)
            }
            sendBroadcast(this)
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

/**
 * Opens the system notification settings from the current top activity, and does nothing when
 * there is none; each API range uses the extras or action that its settings screen reads.
 */
fun openNotificationSettings() {
    ActivityUtils.getTopActivity()?.let { activity ->
        val intent = Intent()
        val sdkInt = Build.VERSION.SDK_INT
        if (sdkInt >= 26) {
            intent.action = "android.settings.APP_NOTIFICATION_SETTINGS"
            intent.putExtra("android.provider.extra.APP_PACKAGE", "cc.iheying.jhs")
        } else if (sdkInt >= 21) {
            intent.action = "android.settings.APP_NOTIFICATION_SETTINGS"
            intent.putExtra("app_package", "cc.iheying.jhs")
            intent.putExtra("app_uid", appContext.applicationInfo.uid)
        } else {
            intent.action = "android.settings.APPLICATION_DETAILS_SETTINGS"
            intent.data = Uri.fromParts("package", "cc.iheying.jhs", null)
        }
        // Needed in case the activity's task setup differs; the settings screen opens as a new
        // task.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        activity.startActivity(intent)
    }
}

/**
 * Only checks the first character, so leading whitespace or invalid JSON after "[" is not
 * detected.
 */
fun String.isJsonArray(): Boolean {
    return startsWith("[")
}

fun String.isJsonObject(): Boolean {
    return startsWith("{")
}

fun String.isHttpUrl(): Boolean {
    return lowercase(Locale.ROOT).startsWith("http://") || lowercase(Locale.ROOT).startsWith("https://")
}

/**
 * Each value is turned into text with toString, so nested objects and arrays become their JSON
 * text and JSONObject.NULL becomes "null".
 */
fun JSONObject.jsonToMap(): HashMap<String, String> {
    val iter: Iterator<String> = keys()
    val mmm = HashMap<String, String>()
    while (iter.hasNext()) {
        val key = iter.next()
        mmm[key] = get(key).toString()
    }
    return mmm
}

/**
 * Forwards to Activity.openUrl with this fragment's NavController; does nothing while the fragment
 * is not attached to an activity.
 */
fun Fragment.openFragmentUrl(
        forceWeb: Boolean = false,
        title: String? = null,
        forResult: Boolean = false, url: String) {
    activity?.openUrl(nav(), forceWeb, title, forResult, url)
}

/**
 * An empty negativeButtonText selects the single-button layout; otherwise both buttons run their
 * action and then dismiss the dialog.
 */
fun AppCompatActivity.showDialog(
    message: String,
    title: String = "温馨提示",
    positiveButtonText: String = "确定",
    positiveAction: () -> Unit = {},
    negativeButtonText: String = "",
    negativeAction: () -> Unit = {},
) {
    CustomDialog(this).setCancelable2(true).bindLifecycle(this).showWithBlock {
        setTitle(title)
        setContent(message)
        setConfirm(positiveButtonText, { _, _ ->
            positiveAction()
            dismiss()
        })
        if (negativeButtonText.isNotEmpty())
            setCancel(negativeButtonText, { _, _ ->
                negativeAction()
                dismiss()
            })
        else {
            useSingleButton()
        }
    }
}

/**
 * Binds the dialog to viewLifecycleOwner, which exists only while the fragment has a view, so call
 * this between onCreateView and onDestroyView.
 */
fun Fragment.showFragmentDialog(
    message: String,
    title: String = "温馨提示",
    positiveButtonText: String = "确定",
    positiveAction: () -> Unit = {},
    negativeButtonText: String = "",
    negativeAction: () -> Unit = {},
) {
    activity?.let {
        CustomDialog(it).setCancelable2(true).bindLifecycle(viewLifecycleOwner).showWithBlock {
            setTitle(title)
            setContent(message)
            setConfirm(positiveButtonText, { _, _ ->
                positiveAction()
                dismiss()
            })
            if (negativeButtonText.isNotEmpty())
                setCancel(negativeButtonText, { _, _ ->
                    negativeAction()
                    dismiss()
                })
            else {
                useSingleButton()
            }
        }
    }
}

/**
 * The local shop server that the tests and the start example run (system property "jhs.server"),
 * read only here: when set, the API and the pages are both served from it instead of the build's hosts.
 */
private val localServerUrl: String? get() = System.getProperty("jhs.server")

/**
 * Evaluated on every access, not cached: a set local server wins and gets "h5/" appended,
 * otherwise legacy or restricted devices get the test host.
 */
val baseUrl: String
    get() = localServerUrl?.let { it + "h5/" } ?: if (isLegacyDevice() || isRestricted())
        "https://shop-test.example/"
    else
        "https://shop.example/"

/**
 * Same choice as baseUrl but without the "h5/" suffix, so a local server serves the API at its
 * root.
 */
val apiBaseUrl: String
    get() = localServerUrl ?: if (isLegacyDevice() || isRestricted())
        "https://api-test.example/"
    else
        "https://api.example/"

/**
 * Caps the shown number at max, for example 120 with the default max 99 gives "99+"; a strResId of
 * 0 returns the bare text, otherwise it is formatted into that string resource.
 */
fun Int.formatCount(@StringRes strResId: Int = 0, max: Int = 99): String {
    val use = if (this > max) "$max+" else ValueUtils.toString(this)
    return if (strResId == 0) {
        use
    } else {
        appContext.getString(strResId, use)
    }
}

/**
 * Same as formatCount with a fixed cap of 9999, so 12000 gives "9999+".
 */
fun Long.formatLongCount(@StringRes strResId: Int): String {
    val use = if (this > 9999L) "9999+" else ValueUtils.toString(this)
    return if (strResId == 0) {
        use
    } else {
        appContext.getString(strResId, use)
    }
}

/**
 * Example: 3.00 becomes "3" and 12.50 becomes "12.5" through the two branches below.
 */
fun Float.formatMoney(): String {
    var ret = NumberUtils.format(this, 1, 2, false)
    // strip a trailing ".00", or a trailing zero of the fraction
    if (ret.endsWith(".00")) {
        ret = ret.substring(0, ret.lastIndexOf("."))
    } else if (ret.endsWith("0") && ret.contains(".")) {
        // Cuts at the last "0", which for a value ending in zero after the point is the final
        // character.
        ret = ret.substring(0, ret.lastIndexOf("0"))
    }
    return ret
}

fun Float.toNumYuan(): String = appContext.getString(R.string.num_yuan, formatMoney())

fun Float.toMoneyText(): String = formatMoney()

fun Float.toYuanNum(): String = appContext.getString(R.string.yuan_num, formatMoney())

fun Any.isWechatInstalled(): Boolean {
    return AppUtils.isAppInstalled("com.tencent.mm")
}

/**
 * When the app is missing and notify is true, only a toast is shown and then is not called; with
 * notify false, then receives false instead.
 */
fun Any.checkWechatInstalled(notify: Boolean = true, then: (Boolean) -> Unit) {
    if (!isWechatInstalled()) {
        if (notify) {
            ToastUtils.showLong(R.string.login_tips_wechat_not_installed)
        } else {
            then(false)
        }
    } else {
        then(true)
    }
}

/**
 * Posts an event whose only field is "cmd", which observers can test with matchesCmd.
 */
fun Any.sendCmdEvent(cmd: String) {
    event {
        put("cmd", cmd)
    }
}

fun Any.event(data: JSONObject.() -> Unit) {
    // Setting LiveData.value must happen on the main thread; each call replaces the previous event
    // with a new JSONObject.
    AppLikeAccessor.eventViewModel.eventLiveData.value = this.json { data() }
}

/**
 * Observers are tied to this owner's lifecycle and removed when it is destroyed; an already
 * destroyed owner is skipped up front.
 */
fun LifecycleOwner.eventObs(onObs: JSONObject.() -> Unit) {
    if (lifecycle.currentState == Lifecycle.State.DESTROYED) return
    AppLikeAccessor.eventViewModel.eventLiveData.observe(this, object : Observer<JSONObject> {
        override fun onChanged(value: JSONObject?) {
            // A null value is replaced by an empty object, so onObs always gets a non-null
            // receiver.
            onObs(value ?: json {})
        }
    })
}

fun Any.json(block: JSONObject.() -> Unit): JSONObject = JSONObject().apply {
    block(this)
}

/**
 * A missing "cmd" reads as an empty string, so a null cmd never matches.
 */
fun JSONObject.matchesCmd(cmd: String?) =
        optString("cmd", "") == cmd

fun Activity.openUrl(
        nav: NavController? = null,
        forceWeb: Boolean = false,
        title: String? = null,
        forResult: Boolean = false, url: String) {
    val realUrl = if (!url.isHttpUrl())
        "$baseUrl$url"
    else url
    val processName = ProcessUtils.getCurrentProcessName()
    if (processName == "cc.iheying.jhs") {
        //主进程,直接跳转
        if (forceWeb) {
            // Gets the raw url; startWebActivity applies the same baseUrl resolution itself.
            startWebActivity(title, forResult, url)
        } else {
            // Only the main activity hosts the nav graph at R.id.host_fragment; other activities
            // in this process open WebActivity instead.
            if (javaClass.name.contains(".MainActivity")) {
                val nav2 = nav ?: try {
                    Navigation.findNavController(this, R.id.host_fragment)
                } catch (e: Exception) {
                    e.printStackTrace()
                    null
                }
                // If no NavController is passed or found, no navigation happens.
                nav2?.let {
                    val navigator = WebNavigator.createWebNavigation(it)
                    val bundle = Bundle()
                    bundle.putString("title", title)
                    bundle.putString("url", realUrl)
                    bundle.putBoolean("createNewWebView", true)
                    val builder = NavGraphLookup.newOptionsBuilder()
                            .build()
                    navigator.navigate(bundle, navOptions = builder)
                }
            } else {
                startWebActivity(title, forResult, url)
            }
        }
    } else if (processName == "cc.iheying.jhs:web") {
        //WEB进程
        if (this is WebActivity) {
            Intent(this, WebActivity::class.java).apply {
                putExtra("title", title)
                putExtra("url", realUrl)
                putExtra("createNewWebView", true)
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                if (forResult) {
                    // Uses request code 99, the same code startWebActivity uses, so results from
                    // both paths arrive under one code.
                    startActivityForResult(this, 99)
                } else {
                    startActivity(this)
                }
            }
        }
    }
}

/**
 * Launches WebActivity with the title and resolved url, without the "createNewWebView" extra that
 * openUrl sets on its other paths.
 */
private fun Activity.startWebActivity(title: String? = null, forResult: Boolean = false, url: String) {
    val realUrl = if (!url.isHttpUrl())
        "$baseUrl$url"
    else url
    Intent(this, WebActivity::class.java).apply {
        putExtra("title", title)
        putExtra("url", realUrl)
        if (forResult) {
            startActivityForResult(this, 99)
        } else {
            startActivity(this)
        }
    }
}

/**
 * Reads the dimension resource as whole pixels for the current display density; the View and
 * Fragment variants below do the same through their context's resources.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
fun <T : Context> T.contextDimensionPixelSize(@DimenRes dimenRes: Int): Int =
    resources.getDimensionPixelSize(dimenRes)

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
fun <T : View> T.viewDimensionPixelSize(@DimenRes dimenRes: Int): Int =
    context.resources.getDimensionPixelSize(dimenRes)

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
fun <T : Fragment> T.fragmentDimensionPixelSize(@DimenRes dimenRes: Int): Int =
    resources.getDimensionPixelSize(dimenRes)

fun Boolean.negate(): Boolean = !this
