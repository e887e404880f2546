// Stand-in for the JetpackMvvm fork (not served): ext.view.clickNoRepeat, a click listener that ignores a click
// coming sooner than the interval after the last one it passed on.
package me.hgj.jetpackmvvm.ext.view

import android.view.View

fun View.clickNoRepeat(interval: Long = 500, action: (view: View) -> Unit) {
    var last = 0L
    setOnClickListener {
        val now = System.currentTimeMillis()
        if (last == 0L || now - last >= interval) {
            last = now
            action(it)
        }
    }
}
