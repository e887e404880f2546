/*
 * Declares a startup task that runs after BasicStartup on a background thread without blocking the
 * main thread; its create only returns true.
 */
package cc.dratevia.matrix.app.startup

import android.content.Context
import com.rousetime.android_startup.AndroidStartup

class BuglyStartup : AndroidStartup<Boolean>() {

    override fun dependenciesByName(): List<String>? =
        listOf(BasicStartup::class.java.name)

    override fun create(context: Context): Boolean = true

    override fun callCreateOnMainThread(): Boolean = false

    override fun waitOnMainThread(): Boolean = false
}
