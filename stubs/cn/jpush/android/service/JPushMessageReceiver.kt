// Stand-in for JPush's cn.jpush.android.service.JPushMessageReceiver: the receiver the app subclasses; no push
// message is ever delivered to it.
package cn.jpush.android.service

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

abstract class JPushMessageReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {}
}
