/*
 * Builds the main screen: a ViewPager2 of tab pages driven by the bottom-bar configs in the shared
 * app view model, plus the bottom bar that switches between them. Tab switching flows one way: a
 * bottom-bar click calls selectTab, which writes selectedTabIndex, and that observer moves the
 * pager and bar and lazy-loads the visible page. The privacy dialog shows on resume after the
 * first show, or on the splash-finished event. Accepting it sets agreementAccepted, whose observer
 * rebuilds the pager so the video tab gets a real page. Resume also checks for an upgrade, and
 * view setup checks the stored build type.
 */
package cc.dratevia.matrix.main

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import cc.dratevia.base.app.base.BaseFragment
import cc.dratevia.base.app.base.BaseViewBindingFragment
import cc.dratevia.base.app.ext.matchesCmd
import cc.dratevia.base.app.ext.eventObs
import cc.dratevia.base.cache.ProjectStorage
import cc.dratevia.base.dialog.CustomDialog
import cc.dratevia.base.widget.bottombar.BottomBarView
import cc.dratevia.matrix.app.config.bean.AppConfig
import cc.dratevia.matrix.app.config.bean.BottomBarConfig
import cc.dratevia.matrix.databinding.FragmentMainBinding
import cc.dratevia.matrix.events.EventsFragment
import cc.dratevia.matrix.home.EmptyFragment
import cc.dratevia.matrix.home.HomeFragment
import cc.dratevia.matrix.me.MeFragment
import cc.dratevia.matrix.tinker.app.appViewModel
import cc.dratevia.matrix.version.VersionChecker
import cc.dratevia.matrix.video.VideoFragment
import cc.iheying.jhs.R
import com.blankj.utilcode.util.ConvertUtils
import com.bytedance.applog.InitConfig
import account.AccountManager2
import upgrade.UpgradeSettings
import app.callback.Callback
import g0.AppLogTracker
import g0.VideoPlayerInitializer
import app.storage.AppCache
import java.util.Locale

/**
 * <pre>
 *     desc   : 主页面，底部Tab对应的各个页面
 * </pre>
 */
class MainFragment : BaseFragment<MainViewModel, FragmentMainBinding>() {
    /**
     * 懒加载当前的页面
     */
    private fun dispatchLazyLoad() {
        // Matches children by their position in the child fragment manager's list against the
        // selected tab index, and calls lazyLoadData only on that one child.
        childFragmentManager.fragments.forEachIndexed { index, fragment ->
            when {
                // BaseFragment is tested first, so a child matching both types is loaded once,
                // through this branch.
                index == appViewModel().selectedTabIndex.value && fragment is BaseFragment<*, *> -> {
                    fragment.lazyLoadData()
                }

                index == appViewModel().selectedTabIndex.value && fragment is BaseViewBindingFragment<*, *> -> {
                    fragment.lazyLoadData()
                }
            }
        }
    }

    /**
     * Needs appViewModel().appConfig to be reachable; a missing or empty bottom-bar list is
     * replaced before anything reads it.
     */
    override fun initView(savedInstanceState: Bundle?) {
        //底部Tab配置为空时使用默认配置
        if ((appViewModel().appConfig?.bottomBarConfigs?.size ?: 0) == 0) {
            // The default gives four visible tabs with types 1 to 4 (home, video, events, me), in
            // that order.
            appViewModel().appConfig = AppConfig(
                arrayListOf(
                    BottomBarConfig(true, 1), BottomBarConfig(true, 2),
                    BottomBarConfig(true, 3), BottomBarConfig(true, 4)
                )
            )
        }
        // Both non-null assertions rely on the default assignment above whenever the list was null
        // or empty.
        val bottomBarConfigs = appViewModel().appConfig!!.bottomBarConfigs!!

        //设置ViewPager2
        mDatabind.vpContent.isUserInputEnabled = false
        //设置预加载的页面
        mDatabind.vpContent.offscreenPageLimit = bottomBarConfigs.size
        //设置适配器
        mDatabind.vpContent.adapter = object : FragmentStateAdapter(this) {
            // The adapter closes over this list, so later changes to appConfig reach the pager
            // only through setupViewPager.
            override fun getItemCount(): Int {
                return bottomBarConfigs.size
            }

            override fun createFragment(position: Int): Fragment {
                return createTabFragment(bottomBarConfigs[position])
            }
        }

        //查找视频页面的配置
        val videoConfig = bottomBarConfigs.firstOrNull { it.type == 2 }

        //底部bar的点击事件，包含页面的切换以及点击埋点
        mDatabind.mainBottom.setItems(createTabItems(bottomBarConfigs), { _, index ->
            selectTab(index)
            //打点统计
            AppLogTracker.trackClick("app_homepage_tab_click") {
                // Reads the label from the bottom bar item at the clicked index; a missing item
                // puts null here.
                put(
                    "button_name",
                    mDatabind.mainBottom.getItem(index)?.text
                )
            }
        }, {
            //条目顶部增加8dp的边距
            (it.ivIcon.layoutParams as? ConstraintLayout.LayoutParams)?.let { params ->
                params.setMargins(0, ConvertUtils.dp2px(8f), 0, 0)
            }
        }, darkItemIndexList = if (videoConfig == null) emptyArray() else arrayOf(bottomBarConfigs.indexOf(videoConfig)))

        // Runs after the bar and pager are set up, so a blocking build-type dialog appears over a
        // complete screen.
        checkBuildType()
    }

    /**
     * The parameter is a zero-based tab position: position 0 stores tabIndex 1 and
     * selectedTabIndex 0. The LiveData observer does the actual switching.
     */
    fun selectTab(type: Int, isClick: Boolean = false) {
        appViewModel().tabIndex = type + 1
        appViewModel().selectedTabIndex.value = type
    }

    /**
     * 隐私政策弹窗
     */
    private var dialog: CustomDialog? = null
    /**
     * Does nothing once the agreement is stored as accepted, or while a dialog from an earlier
     * call is still showing.
     */
    private fun showPrivacyDialog() {
        if (!ProjectStorage.instance.isAcceptAgreement) {
            if (dialog?.isShowing == true) {
                return
            }
            // The returned dialog is kept so a resume and the splash event close together cannot
            // stack two copies.
            dialog = AccountManager2.instance.showLoginDialog { isAgree ->
                if (isAgree) {
                    ProjectStorage.instance.isAcceptAgreement = true
                    // Setting this triggers the observer in createObserver, which rebuilds the
                    // pager so the video tab now creates VideoFragment.
                    appViewModel().agreementAccepted.value = true
                    activity?.let {
                        // The logging SDK is started only after consent. The user id is attached
                        // only when account info already exists.
                        AppLogTracker.instance.initWithActivity(it, Callback<InitConfig> { initConfig ->
                            val userInfo =
                                AccountManager2.instance.userInfo
                            if (userInfo != null) {
                                initConfig.setUserUniqueId(userInfo.id.toString())
                            }

                        })
                        // Player setup also waits for consent and, like the tracker, is skipped if
                        // the fragment is detached.
                        VideoPlayerInitializer.instance.init()
                    }
                }
            }
        }
    }

    override fun onResume() {
        // On the first show the dialog is left to the splashIn event handled in createObserver.
        if (!isFirstShow()) {
            //需要时显示隐私政策弹窗
            showPrivacyDialog()
        }
        super.onResume()
        // 检查是否需要提示检查更新
        checkAppUpdate()
    }

    /**
     * Observers are bound to this fragment's lifecycle, so they deliver only while it is at least
     * started.
     */
    override fun createObserver() {
        //同意协议后重新设置ViewPager2
        appViewModel().agreementAccepted.observe(this) {
            if (it == true) {
                setupViewPager()
            }
        }
        appViewModel().selectedTabIndex.observe(this) {
            // Keeps the bar highlight, the pager page and the lazy load in step with every write
            // to selectedTabIndex.
            mDatabind.mainBottom.setSelectedIndex(it)
            //切换到选中的页面
            mDatabind.vpContent.setCurrentItem(it, false)
            dispatchLazyLoad()
        }
        //监听闪屏结束的事件
        eventObs {
            // The splash event is the first-show path for both lazy loading and the privacy
            // dialog.
            if (matchesCmd("splashIn")) {
                //懒加载对应的fragment
                dispatchLazyLoad()
                //显示隐私政策弹窗
                showPrivacyDialog()
            }
        }
    }


    /**
     * Keeps config order, so bar item i always matches pager page i.
     */
    private fun createTabItems(bottomBarConfigs: MutableList<BottomBarConfig>): Array<BottomBarView.BottomBarItem> {
        return bottomBarConfigs.map { createTabItem(it) }.toTypedArray()
    }

    private fun createTabItem(bottomBarConfig: BottomBarConfig): BottomBarView.BottomBarItem {
        return when (bottomBarConfig.type) {
            // Home, events and me pass three drawables: normal, selected and on-dark.
            1 -> BottomBarView.BottomBarItem(
                getString(R.string.main_bottom_bar_home),
                R.drawable.main_bottom_bar_home,
                R.drawable.main_bottom_bar_home_selected, R.drawable.main_bottom_bar_home_on_dark,
            )

            // The video item passes four drawables, with the dark selected one given twice.
            2 -> BottomBarView.BottomBarItem(
                getString(R.string.main_bottom_bar_video),
                R.drawable.main_bottom_bar_video,
                R.drawable.main_bottom_bar_video_selected,
                R.drawable.main_bottom_bar_video_on_dark_selected,
                R.drawable.main_bottom_bar_video_on_dark_selected,
            )

            3 -> BottomBarView.BottomBarItem(
                getString(R.string.main_bottom_bar_revoke_red_packet),
                R.drawable.main_bottom_bar_events,
                R.drawable.main_bottom_bar_events_selected,
                R.drawable.main_bottom_bar_events_on_dark,
            )

            4 -> BottomBarView.BottomBarItem(
                getString(R.string.main_bottom_bar_me),
                R.drawable.main_bottom_bar_me,
                R.drawable.main_bottom_bar_me_selected, R.drawable.main_bottom_bar_me_on_dark
            )

            else -> BottomBarView.BottomBarItem("_", R.drawable.load_empty)
        }
    }

    /**
     * Any type outside 1 to 4 gets a blank page, matching the "_" placeholder item in the bar.
     */
    private fun createTabFragment(bottomBarConfig: BottomBarConfig): Fragment {
        return when (bottomBarConfig.type) {
            1 -> HomeFragment()
            2 -> {
                // Before consent, the video tab holds an empty page, so no video UI is built until
                // the agreement is accepted.
                if (ProjectStorage.instance.isAcceptAgreement) {
                    VideoFragment()
                } else {
                    EmptyFragment()
                }
            }

            3 -> EventsFragment()
            4 -> MeFragment()
            else -> {
                EmptyFragment()
            }
        }
    }

    /**
     * 设置ViewPager2
     */
    private fun setupViewPager() {
        // Repeats the pager setup from initView. Assigning a new adapter replaces the existing
        // pages, so consent-dependent choices in createTabFragment are evaluated again.
        val bottomBarConfigs = appViewModel().appConfig!!.bottomBarConfigs!!

        //设置ViewPager2
        mDatabind.vpContent.isUserInputEnabled = false
        //设置预加载的页面
        mDatabind.vpContent.offscreenPageLimit = bottomBarConfigs.size
        //设置适配器
        mDatabind.vpContent.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int {
                return bottomBarConfigs.size
            }

            override fun createFragment(position: Int): Fragment {
                return createTabFragment(bottomBarConfigs[position])
            }
        }
    }

    /**
     * 检查 App 是否是正确环境下的构建的版本
     */
    private fun checkBuildType() {
        // 1. 读取上次的构建类型情况
        val lastBuildType = AppCache.instance.lastBuildType
        // A null or blank stored value is treated as a first run: it records "release" and shows
        // nothing.
        if (lastBuildType.isNullOrBlank()) {
            AppCache.instance.lastBuildType = "release"
            return
        } else {
            // Without an attached activity the check stops and the stored value stays unchanged.
            val hostActivity = this.activity ?: return
            // 上次与本次的构建类型是否都为 release
            val isBothRelease = lastBuildType.lowercase(Locale.ROOT).contains("release") &&
                    "release".lowercase(Locale.ROOT).contains("release")
            // 上次与本次的构建类型是否都不为 release
            val isBothNotRelease = !lastBuildType.lowercase(Locale.ROOT).contains("release") &&
                    !"release".lowercase(Locale.ROOT).contains("release")
            if (!isBothRelease && !isBothNotRelease) {
                // The dialog cannot be cancelled or dismissed by touching outside; its single
                // confirm button finishes the host activity.
                CustomDialog(hostActivity).showWithBlock {
                    bindLifecycle(hostActivity)
                    useSingleButton()
                    setCancelable2(false)
                    setCanceledOnTouchOutside2(false)
                    setTitle(getString(R.string.error_build_type_tips))
                    setConfirm(getString(R.string.confirm), { _, _ ->
                        hostActivity.finish()
                    })
                }
                return
            } else {
                // Writing the value again keeps the stored build type for the next launch's
                // comparison.
                AppCache.instance.lastBuildType = "release"
            }
        }
    }

    /**
     * 检查 App 更新
     */
    private fun checkAppUpdate() {
        // Because this runs on every resume, the stored choice is what stops the dialog from
        // coming back once the user has answered.
        if (UpgradeSettings.instance.isChoiceMade() || !UpgradeSettings.instance.isUpgradeAvailable()) {
            return
        }
        // The activity is passed only if it is an AppCompatActivity, otherwise null; the choice
        // from the dialog is saved as given.
        VersionChecker.showUpgradeDialog(activity as? AppCompatActivity){
                _, choice ->
            UpgradeSettings.instance.setChoice(choice)
        }
    }
}
