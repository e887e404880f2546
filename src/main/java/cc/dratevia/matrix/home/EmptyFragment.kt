/*
 * A fragment using the home view model and an empty-layout binding; its view setup does nothing,
 * and it reapplies the configured system UI every time it resumes.
 */
package cc.dratevia.matrix.home

import android.os.Bundle
import cc.dratevia.matrix.app.base.ProjectViewBindingFragment
import cc.dratevia.matrix.databinding.EmptyFragmentBinding
import cc.dratevia.matrix.home.viewmodel.HomeViewModel

class EmptyFragment : ProjectViewBindingFragment<HomeViewModel, EmptyFragmentBinding>() {

    override fun onResume() {
        super.onResume()

        applyConfigSystemUi()
    }

    override fun initView(savedInstanceState: Bundle?) {
    }

}
