/*
 * Shows a debug info screen for the current device and app. Setup configures the bars and toolbar,
 * publishes a DebugUiState holding a web URL through the view model, and fills a text view with a
 * report that a tap copies to the clipboard. The device, ROM and push registration values are read
 * at runtime, while the app section is fixed text. A logout command event observed through
 * eventObs calls AccountManager2.login().
 */
package cc.dratevia.base.debug

import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.TextView
import account.AccountManager2
import cc.dratevia.base.app.base.BaseActivity
import cc.dratevia.base.app.ext.baseUrl
import cc.dratevia.base.app.ext.eventObs
import cc.dratevia.base.app.ext.matchesCmd
import cc.dratevia.base.databinding.ActivityInfoBinding
import cc.dratevia.base.debug.viewmodel.DebugViewModel
import cc.dratevia.base.util.ThemeUtil
import cn.jpush.android.api.JPushInterface
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.RomUtils

class InfoActivity : BaseActivity<DebugViewModel, ActivityInfoBinding>() {

    /**
     * Copies the text view's current text, meaning the whole report, to the system clipboard.
     */
    private fun copyText(textView: TextView, view: View) {
        ClipboardUtils.copyText(textView.text)
    }

    /**
     * Builds the report as three banner-delimited sections, querying Build, RomUtils and
     * JPushInterface on each call.
     */
    fun buildDeviceInfo(): String {
        val romInfo = RomUtils.getRomInfo()
        return ("===============DEVICE===============\n"
                + "Manufacturer: " + Build.MANUFACTURER + "\n"
                + "Model: " + Build.MODEL + "\n"
                + "Android Version: " + Build.VERSION.RELEASE + "\n"
                + "SDK Version: " + Build.VERSION.SDK_INT + "\n"
                + "ROM Name: " + romInfo.name + "\n"
                + "ROM Version: " + romInfo.version + "\n"
                + "===================================" + "\n"
                + "\n=============== APP ===============" + "\n"
                + "APP ID: com.example.app\n"
                + "Version Name: " + "1.1.1" + "\n"
                + "Version Code: " + 4 + "\n"
                + "Build Type: " + "release" + "\n"
                + "Build Time: " + "2023-05-21 20:34:08" + "\n"
                + "JsVersion: " + "2" + "\n"
                + "===================================" + "\n"
                + "\n=============== JPush ===============" + "\n"
                + "Registration ID: " + JPushInterface.getRegistrationID(this) + "\n"
                + "Device ID: " + JPushInterface.getUdid(this) + "\n"
                + "===================================" + "\n")
    }

    /**
     * Runs the login flow whenever an observed event matches the logout command.
     */
    override fun createObserver() {
        eventObs {
            if (matchesCmd("logout")) {
                AccountManager2.login()
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        with(ThemeUtil) { initBars() }
        this.mDatabind.setViewModel(this.mViewModel)
        // Binds an empty placeholder object as the layout's info variable.
        mDatabind.setInfo(Empty())

        mDatabind.toolbarInclude.toolbar.setNavigation("Info") {
            finish()
        }

        // Replaces the live UI state so bound observers see baseUrl joined with the fixed checkin
        // path.
        mViewModel.uiState.value = DebugUiState().apply {
            webUrl = baseUrl + "activity/checkin/success"
        }

        val textView = mDatabind.textView
        textView.text = buildDeviceInfo()
        // The listener is attached after the text is set, so a tap copies the full report.
        textView.setOnClickListener { copyText(textView, it) }
    }

    /**
     * Has no members and serves only as the value bound to the info variable.
     */
    inner class Empty
}
