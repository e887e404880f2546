/*
 * Shows the user's orders as five swipeable pages, each an OrderListFragment for one status
 * filter, with a tab strip above them. titleData and fragments are parallel lists: the title at
 * index i labels the page at index i, so both must change together. The ViewPager2 forwards scroll
 * and selection events to the MagicIndicator, and tapping a title sets the pager's current item,
 * so swiping and tapping stay in sync. The starting page comes from the "index" argument and is
 * applied only after the pager's first layout.
 */
package cc.dratevia.matrix.order

import android.content.Context
import android.os.Bundle
import android.view.ViewTreeObserver
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import app.util.fromHtml
import cc.dratevia.base.util.ThemeUtil
import cc.dratevia.matrix.app.base.ProjectViewDataBindingFragment
import cc.dratevia.matrix.databinding.OrderFragmentBinding
import cc.dratevia.matrix.order.list.OrderListFragment
import cc.dratevia.matrix.order.viewmodel.RequestOrderViewModel
import cc.iheying.jhs.R
import com.blankj.utilcode.util.ScreenUtils
import me.hgj.jetpackmvvm.base.appContext
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView

class OrderFragment : ProjectViewDataBindingFragment<RequestOrderViewModel, OrderFragmentBinding>() {

    /**
     * Tab labels in page order; must keep the same length and order as fragments.
     */
    val titleData: ArrayList<String> = arrayListOf(
        appContext.getString(R.string.all),
        appContext.getString(R.string.wait_pay),
        appContext.getString(R.string.wait_delivery),
        appContext.getString(R.string.wait_receive),
        appContext.getString(R.string.order_done)
    )

    /**
     * Page to open first; stays 0, the first tab, when there are no arguments or no "index" key,
     * since Bundle.getInt returns 0 for a missing key.
     */
    private var argIndex = 0

    /**
     * Built once per OrderFragment; each page gets a different OrderListFragment argument, with -1
     * on the first page, and the adapter hands back these same instances.
     */
    private val fragments: ArrayList<Fragment> =
        ArrayList<Fragment>().apply {
            add(OrderListFragment(-1))
            add(OrderListFragment(0))
            add(OrderListFragment(1))
            add(OrderListFragment(3))
            add(OrderListFragment(4))
        }

    override fun initView(savedInstanceState: Bundle?) {

        arguments?.run {
            argIndex = getInt("index")
        }

        // 标题
        val toolBar = mDatabind.includeToolbar.toolbar
        toolBar.setTitleStyle(getString(R.string.my_order))
        toolBar.setNavigation(onBack = {
            activity?.onBackPressed()
        })

        val viewPager = mDatabind.viewPager

        viewPager.isUserInputEnabled = true
        // A limit equal to the page count keeps all five order lists created and retained off
        // screen instead of rebuilt on swipe.
        viewPager.offscreenPageLimit = fragments.size
        val adapter = object : FragmentStateAdapter(this) {
            // Returns the prebuilt instance for the position instead of creating a new one.
            override fun createFragment(position: Int): Fragment {
                return fragments[position]
            }

            override fun getItemCount(): Int {
                return fragments.size
            }
        }
        viewPager.adapter = adapter
        // Feeds each pager event to the indicator so the underline and title colors follow the
        // finger during a swipe.
        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
                mDatabind.magicIndicator.onPageScrollStateChanged(state)
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                mDatabind.magicIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }

            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                mDatabind.magicIndicator.onPageSelected(position)
            }
        })
        // Sets the starting page once, after the first layout pass; the listener removes itself
        // first so later layouts do not jump back to argIndex.
        viewPager.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                viewPager.viewTreeObserver.removeOnGlobalLayoutListener(this)
                viewPager.currentItem = argIndex
            }
        })

        val magicIndicator = mDatabind.magicIndicator

        val commonNavigator = CommonNavigator(appContext)
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return titleData.size
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                return (LinePagerIndicator(context)).apply {
                    // The line is sized from the title content; it is 2dp tall with 4dp rounded
                    // ends and uses the theme accent color.
                    mode = LinePagerIndicator.MODE_WRAP_CONTENT
                    lineHeight =
                        UIUtil.dip2px(appContext, 2.0)
                            .toFloat()
                    lineWidth =
                        UIUtil.dip2px(appContext, 30.0)
                            .toFloat()
                    roundRadius =
                        UIUtil.dip2px(appContext, 4.0)
                            .toFloat()
                    // Accelerating the start edge and decelerating the end edge makes the line
                    // stretch and then shrink as it moves between tabs.
                    startInterpolator = AccelerateInterpolator()
                    endInterpolator = DecelerateInterpolator(2.0f)
                    setColors(ThemeUtil.getAccentColor())
                }
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                return ColorTransitionPagerTitleView(appContext).apply {
                    // Each of the five titles gets a fifth of the screen width; for example, 1080
                    // px gives 216 px per tab, so the strip fills one row.
                    width = ScreenUtils.getAppScreenWidth() / 5
                    val src: String = titleData[index]
                    // The label goes through fromHtml before it is shown.
                    text = src.fromHtml()
                    textSize = 15f
                    normalColor =
                        ContextCompat.getColor(appContext, R.color.colorText)
                    selectedColor =
                        ThemeUtil.getAccentColor()
                    // Tapping a title switches the pager, whose callback then moves the indicator.
                    setOnClickListener { mDatabind.viewPager.currentItem = index }
                }
            }
        }

        magicIndicator.navigator = commonNavigator
    }

    /**
     * Gives outside callers access to this fragment's RequestOrderViewModel.
     */
    fun getViewModel(): RequestOrderViewModel {
        return mViewModel
    }


}
