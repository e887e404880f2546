package app.storage

import cc.iheying.jhs.R
import me.hgj.jetpackmvvm.base.appContext

/** Defaults of the user's profile. */
object UserDefaults {
    /** The avatar shown before one is known: the app's default avatar picture, as a URI an image loader takes. */
    fun defaultAvatar(): String = "android.resource://${appContext.packageName}/${R.drawable.ic_default_avatar}"
}
