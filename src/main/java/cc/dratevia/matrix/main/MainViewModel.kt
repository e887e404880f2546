package cc.dratevia.matrix.main

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

/**
 * <pre>
 *     desc   : 主页面viewModel
 * </pre>
 */

class MainViewModel : BaseViewModel()
