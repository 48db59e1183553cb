package com.selveria.start

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import com.alibaba.android.arouter.launcher.ARouter
import com.selveria.basic.application.FollowMeApp
import com.selveria.standard.launch
import com.selveria.standard.visibleTexts
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.time.Duration

/**
 * The start command (`./start.sh [screen]`, README): the app started as its host here starts it.
 * Robolectric creates the manifest's Application (its startup tasks run), then this opens the
 * launcher activity — or the given screen, an ARouter path or an activity class — follows every
 * activity it starts, prints the screen that shows with its visible texts and writes its picture
 * to target/start-<Screen>.png. Its name keeps it out of the normal test run; without -Dscreen it
 * does nothing.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = FollowMeApp::class, qualifiers = "w360dp-h640dp-xhdpi")
class StartApp {

    @Test
    fun start() {
        val screen = System.getProperty("screen") ?: return
        val app = RuntimeEnvironment.getApplication()
        var next: Intent? = when {
            screen.isEmpty() || screen == "launcher" -> app.packageManager.getLaunchIntentForPackage(app.packageName)
            screen.startsWith("/") -> { ARouter.getInstance().build(screen).navigation(app); null }
            else -> Intent(app, Class.forName(screen))
        }
        var shown: Activity? = null
        repeat(8) {
            val intent = next ?: shadowOf(app).nextStartedActivity ?: return@repeat
            next = null
            println("start: opening ${intent.component?.className}")
            shown = launch(intent)
            repeat(10) { Thread.sleep(100); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500)) }
        }
        val activity = shown ?: error("no activity was started for '$screen'")
        val root = activity.window.decorView
        println("start: the screen that shows: ${activity.javaClass.name}${if (activity.isFinishing) " (finishing)" else ""}")
        visibleTexts(root).forEach { println("start:   text: $it") }
        val picture = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(picture))
        val file = File("target", "start-${activity.javaClass.simpleName}.png")
        file.parentFile.mkdirs()
        file.outputStream().use { picture.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("start: picture: ${file.absolutePath}")
    }
}
