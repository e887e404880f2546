package androidx.databinding

import android.os.Looper
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import cc.dratevia.matrix.databinding.FragmentShareAriticleBinding
import cc.dratevia.matrix.databinding.FragmentShareAriticleBindingImpl
import cc.dratevia.matrix.viewmodel.state.AriticleViewModel
import cc.iheying.jhs.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DataBindingUtilTest {

    /** Maps fragment_share_ariticle as cc.dratevia.matrix.DataBinderMapperImpl does, while that mapper is out of the build. */
    private object ShareArticleMapper : DataBinderMapper() {
        override fun getDataBinder(component: DataBindingComponent?, view: View, layoutId: Int): ViewDataBinding? =
            if (layoutId == R.layout.fragment_share_ariticle && view.tag == "layout/fragment_share_ariticle_0")
                FragmentShareAriticleBindingImpl(component, view) else null

        override fun getDataBinder(component: DataBindingComponent?, views: Array<View>, layoutId: Int): ViewDataBinding? = null
        override fun getLayoutId(tag: String?) = if (tag == "layout/fragment_share_ariticle_0") R.layout.fragment_share_ariticle else 0
        override fun convertBrIdToString(id: Int): String? = null
    }

    @Test
    fun inflatedLayoutHoldsItsViewsAndShowsItsViewModelBothWays() {
        DataBindingUtil::class.java.getDeclaredField("sMapper").apply { isAccessible = true }
            .let { (it.get(null) as MergedDataBinderMapper).addMapper(ShareArticleMapper) }
        val inflater = LayoutInflater.from(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme))

        val binding: FragmentShareAriticleBinding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_share_ariticle, null, false)
        assertSame(binding.root.findViewById(R.id.share_submit), binding.shareSubmit)
        assertSame(binding.root, binding.titleEdit.parent)
        assertSame(binding.root, binding.includeToolbar.toolbar.parent)
        assertSame(binding, DataBindingUtil.bind<FragmentShareAriticleBinding>(binding.root))

        val viewModel = AriticleViewModel().apply { title.set("新品上架") }
        binding.setViewModel(viewModel)
        binding.executePendingBindings()
        assertEquals("新品上架", binding.titleEdit.text.toString())

        viewModel.title.set("限时特价")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("限时特价", binding.titleEdit.text.toString())

        binding.titleEdit.setText("包邮")
        assertEquals("包邮", viewModel.title.get())
    }
}
