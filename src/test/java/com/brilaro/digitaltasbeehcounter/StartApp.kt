/*
 * Uses the shared helpers start, idle and texts to walk from launcher through splash to Home, then
 * renders Home's decor view into a PNG. Native graphics mode is what lets draw put real pixels
 * into the bitmap.
 */
package com.brilaro.digitaltasbeehcounter

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * Starts the app from its launcher, as Android does, follows the splash on to Home, prints the
 * texts Home shows and saves a screenshot of it. It asserts nothing; run it with the README's
 * start command.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {

    @Test
    fun start() {
        val splash = start(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        val home = start(shadowOf(splash).nextStartedActivity)
        // Runs tasks due within 100 ms, such as the tooltip post and the ad view's answer, before
        // the screen is read.
        idle(100)
        val screen = home.window.decorView
        println("${home.javaClass.simpleName} shows: ${texts(screen).filter { it.isNotBlank() }}")

        val metrics = home.resources.displayMetrics
        // Measured and laid out at the display's size so the view has real bounds to draw into.
        screen.measure(
            View.MeasureSpec.makeMeasureSpec(metrics.widthPixels, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(metrics.heightPixels, View.MeasureSpec.EXACTLY)
        )
        screen.layout(0, 0, metrics.widthPixels, metrics.heightPixels)
        val bitmap = Bitmap.createBitmap(metrics.widthPixels, metrics.heightPixels, Bitmap.Config.ARGB_8888)
        screen.draw(Canvas(bitmap))
        // Relative to the working directory; the target folder must exist, or opening the stream
        // throws.
        val file = File("target/home.png")
        // PNG is lossless, so the quality of 100 is ignored.
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screenshot of Home: ${file.absolutePath}")
    }
}
