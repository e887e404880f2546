/*
 * Test screen that links the loading state of the login/register request view model to this
 * activity. An adapter item click only logs a message, and createObserver registers no observers.
 */
package cc.dratevia.matrix.ui.activity

import android.os.Bundle
import androidx.activity.viewModels
import cc.dratevia.base.app.base.BaseActivity
import cc.dratevia.matrix.databinding.ActivityTestBinding
import cc.dratevia.matrix.ui.adapter.TestAdapter
import cc.dratevia.matrix.viewmodel.request.RequestLoginRegisterViewModel
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import app.util.debug as logd

class TestActivity : BaseActivity<BaseViewModel, ActivityTestBinding>() {
    private val requestViewModel : RequestLoginRegisterViewModel by viewModels()

    /**
     * The adapter starts with an empty list and is built on first access, which happens in
     * initView.
     */
    val adapter by lazy {
        TestAdapter(arrayListOf())
    }

    override fun initView(savedInstanceState: Bundle?) {
        addLoadingObserve(requestViewModel)


        adapter.setOnItemClick { position, item, checked ->
            "海王收到了点击事件，并准备发一个红包".logd()
        }
    }

    override fun createObserver() {
    }
}
