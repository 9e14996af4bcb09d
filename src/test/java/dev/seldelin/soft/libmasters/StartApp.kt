package dev.seldelin.soft.libmasters

import android.graphics.Bitmap
import android.graphics.Canvas
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * The start (README): Robolectric is the host. AppHarness starts the stub server and the
 * manifest's InitializationProvider, Robolectric creates MainApp and MainActivity from the
 * manifest, and the main looper runs until the splash has moved on; then this prints the
 * destination and the texts on screen and saves target/start-screen.png.
 * Not part of the normal test run: `mvn test -Dtest=StartApp`.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    @Test
    fun start() {
        val activity = AppHarness.launch().get()
        AppHarness.pump(2000)
        val destination = AppHarness.nav(activity).currentDestination!!
        println("Destination: " + activity.resources.getResourceEntryName(destination.id))
        println("Posts from the stub server: " + repository.PostRepository.posts.value?.size)
        val root = activity.window.decorView
        AppHarness.texts(root).forEach { println("  " + it) }
        try {
            val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bitmap))
            File("target/start-screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("Screen saved to target/start-screen.png")
        } catch (e: Throwable) {
            println("No screenshot: $e")
        }
    }
}
