import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import backend.ShopBackend
import cc.dratevia.matrix.main.MainActivity
import cc.dratevia.matrix.tinker.app.App
import com.blankj.utilcode.util.UtilsFileProvider
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.time.Duration

/**
 * The start, with Robolectric as the host: the local shop backend on loopback, the app pointed at it
 * (setting "jhs.server"), the manifest's Application ([App]) and the launcher MainActivity; the first
 * screen is written to target/start-screen.png and its view tree to target/start-screen.txt.
 *
 *     mvn -q test -Dtest=StartExample -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class, qualifiers = "w360dp-h740dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartExample {
    companion object {
        @BeforeClass
        @JvmStatic
        fun startBackend() = AppHost.startBackend()
    }

    /** The main screen and, on a first launch, the privacy dialog over it (dimmed, centred). */
    @Test
    fun start() {
        val root = AppHost.launch().get().window.decorView
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        root.draw(canvas)
        var tree = AppHost.viewTree(root)
        ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView?.let { dialog ->
            canvas.drawColor(0x99000000.toInt())
            canvas.translate((root.width - dialog.width) / 2f, (root.height - dialog.height) / 2f)
            dialog.draw(canvas)
            tree += "dialog:\n" + AppHost.viewTree(dialog)
        }
        File("target").mkdirs()
        File("target/start-screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        File("target/start-screen.txt").writeText(tree)
    }
}

/** The host's part of a start, shared by the start example and the tests that launch the app. */
object AppHost {
    /** Starts the local backend once and points the app at it; call before the Application is made. */
    fun startBackend() {
        if (System.getProperty("jhs.server") == null) System.setProperty("jhs.server", ShopBackend.start())
    }

    /**
     * Launches MainActivity as the launcher does and lets the splash end (its 1 s fallback). The manifest's
     * utilcode provider, which hands the Application to utilcode, is set up here (Robolectric installs none).
     */
    fun launch(): ActivityController<MainActivity> {
        val app = RuntimeEnvironment.getApplication()
        val info = app.packageManager.resolveContentProvider("cc.iheying.jhs.utilcode.fileprovider", PackageManager.GET_META_DATA)
        Robolectric.buildContentProvider(UtilsFileProvider::class.java).create(info)
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        idle(Duration.ofSeconds(2))
        return controller
    }

    fun idle(duration: Duration = Duration.ZERO) = shadowOf(Looper.getMainLooper()).idleFor(duration)

    /** One line per view: class, id name, visibility, and the text of a text view. */
    fun viewTree(view: View, depth: Int = 0): String = buildString {
        append("  ".repeat(depth)).append(view.javaClass.name)
        if (view.id != View.NO_ID) append(" #").append(runCatching { view.resources.getResourceEntryName(view.id) }.getOrDefault(""))
        if (view.visibility != View.VISIBLE) append(if (view.visibility == View.GONE) " gone" else " invisible")
        if (view is TextView) append(" \"").append(view.text).append('"')
        append('\n')
        if (view is ViewGroup) for (i in 0 until view.childCount) append(viewTree(view.getChildAt(i), depth + 1))
    }
}
