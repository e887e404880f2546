package cc.dratevia.matrix.viewmodel.request

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

/** The test page's request view model, whose loading state the page shows. */
class RequestLoginRegisterViewModel : BaseViewModel()
