package cc.dratevia.matrix.app.event

/**
 * The app-wide event view model that BusinessStartUp creates in the app's ViewModelStore; the
 * cmd events of sendCmdEvent/eventObs go through its eventLiveData.
 */
class EventViewModel : me.hgj.jetpackmvvm.base.event.EventViewModel()
