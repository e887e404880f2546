// Stand-in for the JetpackMvvm fork (not served): callback.livedata.event.EventLiveData, a LiveData for events:
// an observer gets only the values set after it started observing, never the last one again.
package me.hgj.jetpackmvvm.callback.livedata.event

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

open class EventLiveData<T> : MutableLiveData<T>() {
    private var version = 0

    override fun setValue(value: T?) {
        version++
        super.setValue(value)
    }

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) = super.observe(owner, wrap(observer))

    override fun observeForever(observer: Observer<in T>) = super.observeForever(wrap(observer))

    private fun wrap(observer: Observer<in T>): Observer<T> {
        val since = version
        return Observer<T> { if (version > since) observer.onChanged(it) }
    }
}
