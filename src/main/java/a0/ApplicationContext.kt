package a0

import android.app.Application
import android.content.Context

/**
 * The application and its context, set by the Tinker application delegate when its base context is attached.
 */
object ApplicationContext {
    lateinit var application: Application
    lateinit var context: Context
}
