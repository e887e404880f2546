package cc.dratevia.matrix.events.viewmodel

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

/**
 * 活动 view model
 */
class EventsViewModel : BaseViewModel()
