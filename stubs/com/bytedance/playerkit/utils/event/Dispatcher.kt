// Stand-in for playerkit's event dispatch, com.bytedance.playerkit.utils.event.Dispatcher and Event (VEVodDemo-android
// playerkit, source only, not served): listeners get each event dispatched, with its code.
package com.bytedance.playerkit.utils.event

import java.util.concurrent.CopyOnWriteArrayList

open class Event(private val code: Int) {
    fun code() = code
}

class Dispatcher {
    fun interface EventListener {
        fun onEvent(event: Event)
    }

    private val listeners = CopyOnWriteArrayList<EventListener>()

    fun addEventListener(listener: EventListener?) {
        if (listener != null) listeners.addIfAbsent(listener)
    }

    fun removeEventListener(listener: EventListener?) {
        listeners.remove(listener)
    }

    fun dispatchEvent(event: Event) {
        for (listener in listeners) listener.onEvent(event)
    }
}
