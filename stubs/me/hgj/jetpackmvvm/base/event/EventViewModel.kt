// Stand-in for the JetpackMvvm fork (not served): base.event.EventViewModel, the app-wide event bus the app's
// event {} / eventObs {} helpers post to and observe (one JSONObject per event).
package me.hgj.jetpackmvvm.base.event

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.livedata.event.EventLiveData
import org.json.JSONObject

open class EventViewModel : BaseViewModel() {
    val eventLiveData = EventLiveData<JSONObject>()
}
