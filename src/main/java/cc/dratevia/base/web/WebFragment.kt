/*
 * Shows a web page inside a fragment. It reads a title and URL from the fragment arguments or the
 * activity intent, takes a WebView from WebViewPool, wraps it with the JS bridge and AgentWeb, and
 * starts loading when the view model's url value is observed. Page events pass through a custom
 * WebViewClient that rejects URLs failing WebUrlValidator, cancels SSL errors, clears history once
 * and sends "wk_init_ok" after the first finished page. The page controls native UI through the
 * BridgeHost calls, which write view-model LiveData that createObserver turns into toolbar, status
 * bar and layout changes. Lifecycle callbacks forward named events to the page through callWeb.
 */
package cc.dratevia.base.web

import account.AccountManager2
import android.content.Context
import android.content.pm.ActivityInfo
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.net.http.SslError
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.webkit.SslErrorHandler
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.RelativeLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import app.util.runIfEnabled
import cc.dratevia.base.R
import cc.dratevia.base.app.base.BaseFragment
import cc.dratevia.base.app.ext.eventObs
import cc.dratevia.base.app.ext.hideKeyboard
import cc.dratevia.base.app.ext.json
import cc.dratevia.base.app.ext.matchesCmd
import cc.dratevia.base.app.ext.viewDimensionPixelSize
import cc.dratevia.base.databinding.WebFragmentBinding
import cc.dratevia.base.util.AppLogger
import cc.dratevia.base.util.StatusBarUtil
import cc.dratevia.base.util.ThemeUtil
import cc.dratevia.base.web.viewmodel.WebViewModel
import cc.dratevia.base.widget.ToolbarView
import com.blankj.utilcode.util.BarUtils
import com.github.lzyzsd.jsbridge.BridgeWebView
import com.github.lzyzsd.jsbridge.BridgeWebViewClient
import com.just.agentweb.AgentWeb
import com.just.agentweb.AgentWebConfig
import com.just.agentweb.PreAgentWeb
import com.just.agentweb.WebChromeClient
import com.just.agentweb.WebViewClient
import me.hgj.jetpackmvvm.ext.nav
import me.hgj.jetpackmvvm.util.ValueUtils
import org.json.JSONArray

class WebFragment : BaseFragment<WebViewModel, WebFragmentBinding>(), BridgeHost {

    /**
     * Assigned only by the url observer from preAgentWeb.go, so back navigation, refresh and the
     * web lifecycle calls do nothing until a first load has been requested.
     */
    private var agentWeb: AgentWeb? = null
    private var webView: HlBridgeWebView? = null
    private var preAgentWeb: PreAgentWeb? = null
    /**
     * Filled by parseArguments from the no_cache query parameter and read in initView to choose
     * the WebView cache mode.
     */
    private var noCache = false
    /**
     * Guards destroyWeb, which can be reached from both onStop (when the activity is finishing)
     * and onDestroy, so the teardown runs once.
     */
    private var webDestroyed = false
    /**
     * Stays true until doUpdateVisitedHistory records currentUrl, so history is cleared exactly
     * once per initView.
     */
    private var historyPending = true
    /**
     * True until the first onPageFinished; it also limits the url observer to capturing currentUrl
     * only before that point.
     */
    @Volatile private var firstLoad = true
    private var currentUrl = ""

    /**
     * Fragment arguments take precedence; the intent is used only when there are none, and if the
     * activity is also absent title and url keep their previous values.
     */
    override fun initData() {
        val arguments = arguments
        if (arguments == null) {
            activity?.intent?.apply {
                viewModel.title.value = if (hasExtra("title")) getStringExtra("title") else ""
                viewModel.url.value = getStringExtra("url") ?: ""
            }
        } else {
            viewModel.title.value = arguments.getString("title") ?: ""
            viewModel.url.value = arguments.getString("url") ?: ""
        }
    }

    /**
     * Uses the same argument-or-intent source as initData, but only to read the no_cache and
     * progress_color query parameters of the URL, each with the given fallback value.
     */
    private fun parseArguments() {
        val arguments = arguments
        val urlStr = if (arguments == null) {
            activity?.intent?.getStringExtra("url") ?: ""
        } else {
            arguments.getString("url") ?: ""
        }

        val uri = Uri.parse(urlStr)
        noCache = ValueUtils.toBoolean(
            uri?.getQueryParameter("no_cache"),
            false
        )
        // The progress color is stored in statusCode and read back when the AgentWeb indicator is
        // built, with the same fallback.
        viewModel.statusCode.value = ValueUtils.toColor(
            uri?.getQueryParameter("progress_color"),
            -0x10ad00
        )
    }

    override fun initView(savedInstanceState: Bundle?) {

        applyConfigSystemUi { }

        // Must run before the cache mode is set below, because that step reads noCache.
        parseArguments()
        historyPending = true

        val toolbarView: ToolbarView = binding.toolbarInclude.toolbar

        toolbarView.setNavigation(viewModel.title.value) {
            handleBackPressed()
        }
        toolbarView.runIfEnabled {
            toolbarView.setOnClickListener { }
        }
        webView = run {
            val arguments = arguments
            val intent = activity?.intent

            // An explicit createNewWebView argument wins even when false; otherwise the intent
            // extra counts only when present and true.
            val createNewWebView = if (arguments != null && arguments.containsKey("createNewWebView")) {
                arguments.getBoolean("createNewWebView")
            } else {
                intent != null && intent.hasExtra("createNewWebView") && intent.getBooleanExtra("createNewWebView", false)
            }

            WebViewPool.obtainWebView(createNewWebView)
        }.also { it.stopLoading() }
        // Detaching from the old parent lets AgentWeb add the view to webContainer; note that this
        // removes every child of that old parent, not only the WebView.
        webView = registerJsBridge(webView!!).apply {
            settings.cacheMode =
                if (noCache) WebSettings.LOAD_NO_CACHE else WebSettings.LOAD_CACHE_ELSE_NETWORK
            (parent as? ViewGroup)?.removeAllViews()
        }

        // Only prepares AgentWeb; no URL is loaded until the url observer calls go on preAgentWeb.
        preAgentWeb = AgentWeb.with(this)
            .setAgentWebParent(binding.webContainer, RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT))
            .useDefaultIndicator(viewModel.statusCode.value ?: -0x10ad00, 1)
            .setWebViewClient(createWebViewClient())
            .setWebChromeClient(createChromeClient())
            .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
            .setWebView(webView)
            .createAgentWeb()
            .ready()

    }

    /**
     * Reports false while agentWeb is still null.
     */
    fun canGoBackInWeb(): Boolean = agentWeb?.webCreator?.webView?.canGoBack() ?: false

    fun notifyWebInit() {
        webView?.webViewHasInit = true
        callWeb(json { put("handlerName", "wk_init_ok") })
    }

    /**
     * Only logs progress; the visible progress indicator comes from AgentWeb's default indicator.
     */
    private class ProgressChromeClient : WebChromeClient() {
        override fun onProgressChanged(view: WebView, newProgress: Int) {
            super.onProgressChanged(view, newProgress)
            AppLogger.logMessage("onProgressChanged: $newProgress")
        }
    }

    private fun createChromeClient(): WebChromeClient = ProgressChromeClient()

    /**
     * The bridge client is built from webView at creation time, so this must be called after
     * webView holds the bridged view, as initView does.
     */
    private fun createWebViewClient(): WebViewClient = object : WebViewClient() {
        private val bridgeClient = BridgeWebViewClient(webView)

        // When the start URL first enters history, older entries (for example from a pooled view's
        // earlier page) are dropped so back does not leave the current page; a redirect to a
        // different URL leaves the flag pending.
        override fun doUpdateVisitedHistory(view: WebView?, url: String?, isReload: Boolean) {
            super.doUpdateVisitedHistory(view, url, isReload)
            if (historyPending && currentUrl == url) {
                view?.clearHistory()
                historyPending = false
            }
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            AppLogger.logMessage("onPageFinished: $url")
            bridgeClient.onPageFinished(view, url)
            // Sends the init message only for the first finished page of this fragment; later
            // pages are only passed to the bridge client.
            if (firstLoad) {
                notifyWebInit()
            }
            firstLoad = false
        }

        override fun onPageStarted(p0: WebView?, p1: String?, p2: Bitmap?) {
            super.onPageStarted(p0, p1, p2)
        }

        override fun onReceivedSslError(
            view: WebView?,
            handler: SslErrorHandler?,
            error: SslError?
        ) {
            // Every SSL error is cancelled, so a page with a certificate problem does not load.
            handler?.cancel()
        }

        // Order matters: disallowed URLs show the error page first, then the bridge may consume
        // its own URLs, and only then the default handling applies.
        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
            val r = if (!WebUrlValidator.isAllowedUrl(url)) {
                webView?.showErrorPage()
                true
            } else if (bridgeClient.shouldOverrideUrlLoading(view, url)) {
                true
            } else super.shouldOverrideUrlLoading(view, url)
            return r
        }

        override fun shouldOverrideUrlLoading(
            view: WebView?,
            request: WebResourceRequest
        ): Boolean {
            // Unlike the String overload, an allowed URL here returns the bridge client's answer
            // directly without falling back to super.
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                if (WebUrlValidator.isAllowedUrl(request.url.toString())) {
                    bridgeClient.shouldOverrideUrlLoading(view, request.url.toString())
                } else {
                    webView?.showErrorPage()
                    true
                }
            } else super.shouldOverrideUrlLoading(view, request)
        }
    }

    /**
     * Blanks the view, then re-reads title and url from the arguments; setting url triggers the
     * url observer to load again, but currentUrl is kept once firstLoad is false.
     */
    override fun resetView(savedInstanceState: Bundle?) {
        webView?.loadUrl("about:blank")
        val arguments = arguments
        arguments?.apply {
            viewModel.title.value = if (containsKey("title")) getString("title") else ""
            viewModel.url.value = getString("url") ?: ""
        }
    }

    /**
     * Names do not match the view-model fields: color goes to pageState, statusDark to loading and
     * canGoBack to canGoBack; null arguments leave values unchanged, and createObserver applies
     * the rest.
     */
    override fun setStatusBar(
        color: Int?,
        statusDark: Boolean?,
        canGoBack: Boolean?
    ) {
        color?.let {
            viewModel.pageState.value = it
        }
        statusDark?.let {
            viewModel.loading.value = it
        }
        canGoBack?.let {
            viewModel.canGoBack.value = it
        }
    }

    /**
     * The orientation is only written when it differs from the current request, locking landscape
     * for full screen and unspecified otherwise.
     */
    override fun setFullScreen(fullScreen: Boolean) {
        if (fullScreen) {
            if (activity?.requestedOrientation != ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
                activity?.requestedOrientation =
                    ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            }
        } else {
            if (activity?.requestedOrientation != ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED) {
                activity?.requestedOrientation =
                    ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
            }
        }
    }

    override fun refresh() {
        agentWeb?.urlLoader?.reload()
    }

    /**
     * Each non-null argument updates one value: maxProgress is the toolbar background color,
     * toolbarProgress the title color, error the back image and loadState the back tint.
     */
    override fun setToolbar(
        toolbarTitle: String?,
        toolbarProgress: Int?,
        pageTitle: String?,
        menus: JSONArray?,
        maxProgress: Int?,
        error: String?,
        loadState: Int?,
        showToolbar: Boolean?,
    ) {
        menus?.let { menuArray ->
            val menuClickListeners = mutableListOf<View.OnClickListener>()
            // Builds one listener per menu entry at the same index; getJSONObject throws if an
            // entry is not an object.
            for (i in 0 until menuArray.length()) {
                val itemData = menuArray.getJSONObject(i)
                menuClickListeners.add(View.OnClickListener {
                    callWeb(json {
                        put("handlerName", "wk_nav_menu_click")
                        put("key", itemData.optString("key"))
                        if (itemData.has("callId")) put("callId", itemData.optString("callId"))
                    })
                })
            }
            binding.toolbarInclude.toolbar.setMenus(menuArray, menuClickListeners)
        }
        showToolbar?.let {
            binding.toolbarInclude.toolbar.visibility = if (it) View.VISIBLE else View.GONE
        }
        maxProgress?.let {
            viewModel.maxProgress.value = it
        }
        toolbarTitle?.let {
            viewModel.title.value = it
        }
        toolbarProgress?.let {
            viewModel.progress.value = it
        }
        pageTitle?.let {
            viewModel.pageTitle.value = it
        }
        error?.let {
            viewModel.errorMessage.value = it
        }
        loadState?.let {
            viewModel.loadState.value = it
        }
    }

    override val activity2: AppCompatActivity get() = requireActivity() as AppCompatActivity

    override val bridgeWebView: BridgeWebView? get() = webView

    override val fragment: Fragment get() = this

    /**
     * Clears the WebView cache and AgentWeb's disk cache, then reloads through refresh.
     */
    override fun dismiss() {
        agentWeb?.clearWebCache()
        AgentWebConfig.clearDiskCache(me.hgj.jetpackmvvm.base.appContext)
        refresh()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        callWeb(json { put("handlerName", "wk_onAttach") })
    }

    override fun onDestroy() {
        destroyWeb()
        super.onDestroy()
    }

    override fun onDetach() {
        callWeb(json { put("handlerName", "wk_onDetach") })
        super.onDetach()
    }

    /**
     * The event is sent before pausing the web view, and onResume resumes it before sending, so
     * the page can run script both times.
     */
    override fun onPause() {
        callWeb(json { put("handlerName", "wk_onPause") })
        agentWeb?.webLifeCycle?.onPause()
        super.onPause()
    }

    override fun onResume() {
        agentWeb?.webLifeCycle?.onResume()
        super.onResume()
        callWeb(json { put("handlerName", "wk_onResume") })
    }

    override fun onStop() {
        callWeb(json { put("handlerName", "wk_onStop") })
        super.onStop()
        // A finishing activity tears the web view down at stop; webDestroyed makes the later
        // onDestroy call return early.
        if (activity?.isFinishing == true) destroyWeb()
    }

    private fun destroyWeb() {
        if (webDestroyed) return
        webDestroyed = true
        agentWeb?.webLifeCycle?.onDestroy()
        // If this fragment holds the same instance that WebViewPool.obtainWebView() returns, the
        // pool's cached view is destroyed too.
        if (webView == WebViewPool.obtainWebView()) WebViewPool.destroyCachedWebView()
        webView?.destroy()
        webView = null
    }

    fun handleBackPressed() {
        // These lines only read and log the current destination; the decision below rests on
        // JsBridgeHandler.navBackEnabled.
        val currentDest = nav().currentDestination
        currentDest?.apply {
            id
        }
        AppLogger.logMessage("order_detail 2 ${nav().currentDestination}")
        // While navBackEnabled is false the page handles back itself; otherwise web history is
        // popped first and the activity's back dispatcher is the fallback.
        if (!JsBridgeHandler.navBackEnabled) {
            callWeb(json { put("handlerName", "wk_nav_back_click") })
        } else {
            activity.hideKeyboard()
            agentWeb?.let {
                if (it.webCreator.webView.canGoBack()) {
                    it.webCreator.webView.goBack()
                } else {
                    activity?.onBackPressedDispatcher?.onBackPressed()
                }
            } ?: activity?.onBackPressedDispatcher?.onBackPressed()
        }
    }

    override fun createObserver() {
        val toolbarView: ToolbarView = binding.toolbarInclude.toolbar
        viewModel.apply {
            // maxProgress carries the toolbar background color set through setToolbar.
            maxProgress.observe(this@WebFragment) {
                toolbarView.setBackgroundColor(it)
            }
            title.observe(this@WebFragment) {
                toolbarView.setTitleStyle(it, null)
            }
            progress.observe(this@WebFragment) {
                toolbarView.setTitleStyle(color = it)
            }
            pageTitle.observe(this@WebFragment) {
                toolbarView.setTitleStyle(null, null, it)
            }
            // Null restores the normal navigation with the title, an empty string shows the back
            // image with a no-op click, and any other string shows it with back handling.
            errorMessage.observe(this@WebFragment) { error ->
                if (error == null) {
                    toolbarView.setNavigation(viewModel.title.value) { handleBackPressed() }
                } else if (error.isEmpty()) {
                    toolbarView.setBack(
                        imageUrl = error,
                        onClick = {}
                    )
                } else {
                    toolbarView.setBack(
                        imageUrl = error,
                        onClick = { handleBackPressed() }
                    )
                }
            }
            // With no explicit tint the back icon follows the title color in progress, falling
            // back to the theme's toolbar title color.
            loadState.observe(this@WebFragment) { loadState ->
                if (loadState == null) {
                    if (viewModel.progress.value != null)
                        toolbarView.setBack(
                            tintColor = viewModel.progress.value
                        )
                    else
                        toolbarView.setBack(
                            tintColor = ThemeUtil.getToolbarTitleColor()
                        )
                } else
                    toolbarView.setBack(
                        tintColor = loadState
                    )
            }
            // loading is the dark-status-bar flag from setStatusBar's statusDark.
            loading.observe(this@WebFragment) { dark ->
                if (dark == true) {
                    StatusBarUtil.setLightStatusBar(activity2, false)
                } else {
                    StatusBarUtil.clearLightStatusBar(activity2, false)
                }
                applyConfigSystemUi {
                    this.lightStatusBar = dark == true
                }
                BarUtils.setNavBarLightMode(activity2, !ThemeUtil.isDarkMode())
            }
            canGoBack.observe(this@WebFragment) {
                val decorView = activity2.window.decorView
                // False replaces all system UI flags with LAYOUT_FULLSCREEN; otherwise the status
                // bar lightness is reapplied from loading together with the nav bar mode.
                if (it == false) {
                    decorView.systemUiVisibility =
                        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                } else {
                    if (viewModel.loading.value == true) {
                        StatusBarUtil.setLightStatusBar(activity2, false)
                    } else {
                        StatusBarUtil.clearLightStatusBar(activity2, false)
                    }
                    BarUtils.setNavBarLightMode(activity2, !ThemeUtil.isDarkMode())
                }
            }
            pageState.observe(this@WebFragment) { color ->
                val activity = getActivity()
                if (activity != null) {
                    StatusBarUtil.setStatusBarColor2(activity, color, 0)
                    applyConfigSystemUi {
                        bgColor = color
                    }

                    val param = binding.webContainer.layoutParams as? RelativeLayout.LayoutParams
                    // Transparent lets the web container start at the top behind the toolbar; any
                    // other color pushes it down by the toolbar height while aligned with the
                    // toolbar's top.
                    if (color == Color.TRANSPARENT) {
                        param?.setMargins(
                            0,
                            0,
                            0,
                            0
                        )
                        param?.removeRule(RelativeLayout.ALIGN_TOP)
                    } else {
                        param?.setMargins(
                            0,
                            toolbarView.viewDimensionPixelSize(R.dimen.toolbar_height),
                            0,
                            0
                        )
                        param?.removeRule(RelativeLayout.ALIGN_TOP)
                        param?.addRule(RelativeLayout.ALIGN_TOP, R.id.toolbarInclude)
                    }
                }
            }
            // A URL rejected by the validator loads "error" instead, and agentWeb takes whatever
            // go returns.
            url.observe(this@WebFragment) {
                if (firstLoad) currentUrl = it
                agentWeb = if (!WebUrlValidator.isAllowedUrl(it))
                    preAgentWeb?.go("error")
                else {
                    AppLogger.d("WebLoad", it)
                    preAgentWeb?.go(it)
                }
            }
        }

        // Reacts to app-wide commands: one hides the loading indicator and the other calls login
        // on AccountManager2.
        eventObs {
            when {
                matchesCmd("dismissLoading") -> {
                    dismissLoading()
                }
                matchesCmd("logout") -> AccountManager2.instance.login()
            }
        }
    }
}
