package com.norvonix.sampleox

import android.graphics.Bitmap
import android.graphics.Canvas
import org.junit.Test
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The program's start, as the README's start command runs it: the stub server, then MainActivity
 * under Robolectric; prints the texts on the first screen and writes a PNG screenshot of it.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartMain : BaseAppTest() {

    @Test
    fun start() {
        val controller = launchMain().visible()
        val root = controller.get().window.decorView
        var last = emptyList<String>()
        idleUntil(15_000) { texts(root).let { now -> (now == last && now.size > 6).also { last = now } } }
        println("SCREEN TEXTS:")
        texts(root).forEach { println("  $it") }
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val out = File("target/screenshots/start.png").apply { parentFile.mkdirs() }
        out.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("SCREENSHOT ${out.absolutePath}")
    }
}
