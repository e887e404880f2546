// Stand-in for JCore's cn.jpush.android.service.JCommonService: the service the app subclasses; it binds nothing.
package cn.jpush.android.service

import android.app.Service
import android.content.Intent
import android.os.IBinder

open class JCommonService : Service() {
    override fun onBind(intent: Intent?): IBinder? = null
}
