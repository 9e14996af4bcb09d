package dev.seldelin.soft.libmasters

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.startup.InitializationProvider
import dev.seldelin.soft.libmasters.main.MainActivity
import java.io.File
import java.time.Duration
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import stubserver.StubServer
import ws.adopt.me.pets.trade.R

/**
 * The start (README): Robolectric is the host. It starts the stub server and the manifest's
 * InitializationProvider, lets Robolectric create MainApp and MainActivity from the manifest, runs
 * the main looper until the splash has moved on, then prints the destination and the texts on
 * screen and saves target/start-screen.png. Not part of the normal test run (run with -Dtest=StartApp).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    @Test
    fun start() {
        StubServer.start(18080)
        Robolectric.setupContentProvider(InitializationProvider::class.java)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val navController = (activity.supportFragmentManager
            .findFragmentById(R.id.fragmentContainerView) as NavHostFragment).navController
        // The splash's delays run on the real clock (its paused dispatcher), so the wait is bounded in time.
        val deadline = System.currentTimeMillis() + 60_000
        while (System.currentTimeMillis() < deadline && navController.currentDestination?.id == R.id.splashFragment) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(10)
        }
        repeat(30) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(10)
        }
        println("Destination: " + navController.currentDestination?.label + " (" +
            activity.resources.getResourceEntryName(navController.currentDestination!!.id) + ")")
        val root = activity.window.decorView
        texts(root).forEach { println("  " + it) }
        try {
            val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bitmap))
            File("target/start-screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("Screen saved to target/start-screen.png")
        } catch (e: Throwable) {
            println("No screenshot: $e")
        }
    }

    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
