package com.sytaren.flyv.launch

import android.app.Activity
import android.content.ComponentName
import android.content.ContentProvider
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Bundle
import android.os.Looper
import com.google.android.finsky.externalreferrer.IGetInstallReferrerService
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowVpnService
import java.io.File
import java.time.Duration
import kotlin.system.exitProcess

/**
 * Runs the app with Robolectric as its host, doing only what a phone's system does: it creates
 * the manifest's content providers, launches the launcher activity, starts each activity that the
 * app asks for (handing results back), and runs the main looper in real time.
 * Arguments: seconds [remote-config template file] [collector base URL].
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class Launcher {
    /**
     * The back stack, bottom first. The last entry is the front activity.
     */
    private val screens = ArrayList<ActivityController<out Activity>>()
    /**
     * Maps each activity started for a result to the activity that asked for it and the intent it
     * was started with, so its result can go back when it finishes.
     */
    private val callers = HashMap<Activity, Pair<Activity, Intent>>()
    /**
     * Screens paused and stopped because another one was started over them. Finish and restart
     * check membership here so a screen is never stopped twice.
     */
    private val stopped = HashSet<ActivityController<out Activity>>()

    @Test
    fun run() {
        val app = RuntimeEnvironment.getApplication()
        // The device's Play Store answers the install referrer, as it does for an organic install.
        val playStore = ComponentName("com.android.vending", "com.google.android.finsky.externalreferrer.GetInstallReferrerService")
        shadowOf(app.packageManager).run {
            addServiceIfNotPresent(playStore)
            addIntentFilterForService(playStore, IntentFilter("com.google.android.finsky.BIND_GET_INSTALL_REFERRER_SERVICE"))
            getInternalMutablePackageInfo("com.android.vending").versionCode = 80837300
        }
        // Whole seconds, because the referrer keys below name their times in seconds.
        val now = System.currentTimeMillis() / 1000
        shadowOf(app).setComponentNameAndServiceForBindService(playStore, object : IGetInstallReferrerService.Stub() {
            override fun c(request: Bundle) = Bundle().apply {
                putString("install_referrer", "utm_source=google-play&utm_medium=organic")
                putLong("referrer_click_timestamp_seconds", now)
                putLong("install_begin_timestamp_seconds", now)
            }
        })
        // Without GET_PROVIDERS the providers array is not filled, hence the null check below.
        val info = app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS)
        info.providers?.forEach {
            @Suppress("UNCHECKED_CAST")
            Robolectric.setupContentProvider(Class.forName(it.name) as Class<ContentProvider>, it.authority)
        }
        // The device's VPN consent was given before, as the system's dialog would record it.
        ShadowVpnService.setPrepareResult(null)
        val system = shadowOf(app)
        // The launcher activity is not started for a result, so it gets -1.
        start(app.packageManager.getLaunchIntentForPackage(app.packageName)!!, -1)
        var front: Activity? = null
        // seconds is set by main. A plain JUnit run keeps the default of 20.
        val end = System.currentTimeMillis() + seconds * 1000L
        while (System.currentTimeMillis() < end) {
            // The looper's clock moves 50 ms, then the thread sleeps 50 ms, so posted work keeps
            // pace with real time and with background threads.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(50)
            // At most one started activity is taken per pass.
            system.nextStartedActivity?.let { intent ->
                val forResult = system.peekNextStartedActivityForResult()?.takeIf { it.intent.filterEquals(intent) }
                if (forResult != null) system.nextStartedActivityForResult
                start(intent, forResult?.requestCode ?: -1)
            }
            // filter copies the list first, so finish can remove from screens while this iterates.
            screens.filter { it.get().isFinishing }.forEach { finish(it) }
            val top = screens.lastOrNull()?.get()
            if (top !== front) {
                front = top
                println("[launcher] front screen: ${top?.javaClass?.simpleName}")
            }
        }
        // The last front screen is drawn. NATIVE graphics mode gives the canvas real pixels.
        front?.window?.decorView?.let { view ->
            val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
            view.draw(Canvas(bitmap))
            File("target/screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("[launcher] wrote target/screen.png")
        }
    }

    /** Starts the activity an intent names over the front one, as the system would. */
    private fun start(intent: Intent, requestCode: Int) {
        val component = intent.component
        if (component == null) {
            println("[launcher] no activity here handles $intent")
            return
        }
        val below = screens.lastOrNull()
        @Suppress("UNCHECKED_CAST")
        val screen = Robolectric.buildActivity(Class.forName(component.className) as Class<Activity>, intent)
        // stopped.add is false for a screen already covered, so that screen is not paused again.
        val covered = below?.takeIf { stopped.add(it) }
        // System order: pause the one below, create and resume the new one, then stop the one
        // below.
        covered?.pause()
        screen.setup()
        covered?.stop()
        // Only an activity started for a result (requestCode >= 0) with a caller below it gets an
        // entry.
        if (below != null && requestCode >= 0) callers[screen.get()] = below.get() to intent
        screens.add(screen)
    }

    /** Closes a finished activity, hands its result back and brings the one below to the front. */
    private fun finish(screen: ActivityController<out Activity>) {
        val activity = screen.get()
        screens.remove(screen)
        // A screen already stopped by a covering screen goes straight to destroy.
        if (!stopped.remove(screen)) screen.pause().stop()
        screen.destroy()
        // The result is read from the finished activity's shadow and delivered with the intent it
        // was started by.
        callers.remove(activity)?.let { (caller, intent) ->
            val result = shadowOf(activity)
            shadowOf(caller).receiveResult(intent, result.resultCode, result.resultIntent)
        }
        // Only the new top comes back, and only if it was stopped and is not finishing itself.
        screens.lastOrNull()?.takeIf { !it.get().isFinishing && stopped.remove(it) }?.restart()?.resume()
    }

    companion object {
        private var seconds = 20

        @JvmStatic
        fun main(arguments: Array<String>) {
            // Arguments may arrive as one space-separated string. Splitting and dropping empty
            // pieces turns "30 rc.json" into ["30", "rc.json"].
            val args = arguments.flatMap { it.split(" ") }.filter { it.isNotEmpty() }
            // A non-numeric first argument throws here.
            seconds = args.getOrNull(0)?.toInt() ?: seconds
            // Set as system properties before the JUnit run, which happens in this same process.
            args.getOrNull(1)?.takeIf { it.isNotEmpty() }?.let { System.setProperty("flyv.remoteConfig", File(it).absolutePath) }
            args.getOrNull(2)?.takeIf { it.isNotEmpty() }?.let { System.setProperty("flyv.collector", it) }
            val result = JUnitCore.runClasses(Launcher::class.java)
            result.failures.forEach { println(it.trace) }
            // Exit code 0 only when the run had no failures.
            exitProcess(if (result.wasSuccessful()) 0 else 1)
        }
    }
}
