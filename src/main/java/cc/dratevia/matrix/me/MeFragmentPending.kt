package cc.dratevia.matrix.me

import android.os.Bundle
import cc.dratevia.matrix.app.base.ProjectViewBindingFragment
import cc.dratevia.matrix.databinding.EmptyFragmentBinding
import cc.dratevia.matrix.home.viewmodel.HomeViewModel

/**
 * Until MeFragment.kt compiles (it is still in excluded-sources.txt), the main screen's tab shows an
 * empty page under this name, and MeNavigator stands here for the listener type that the goods_include_recommend
 * binding declares (the order detail, pay result and logistics headers include it). Delete this file when
 * MeFragment.kt is brought in.
 */
class MeFragment : ProjectViewBindingFragment<HomeViewModel, EmptyFragmentBinding>() {
    override fun initView(savedInstanceState: Bundle?) {}

    inner class MeNavigator
}
