package com.sytaren.flyv

import android.os.Looper
import androidx.lifecycle.ProcessLifecycleOwnerInitializer
import com.facebook.internal.FacebookInitProvider
import com.sytaren.flyv.wing.MainWingActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    @Test
    fun splashOpensTheMainScreen() {
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer::class.java, "com.sytaren.flyv.lifecycle-process")
        Robolectric.setupContentProvider(FacebookInitProvider::class.java, "com.sytaren.flyv.FacebookInitProvider")
        val splash = Robolectric.buildActivity(OpenWingActivity::class.java).setup().get()
        // launchWhenResumed delays run on a real-time clock, so the looper is run in real time.
        repeat(60) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(100)
        }
        // Coming to the foreground opens a second splash; the first one goes on to the main screen.
        val started = generateSequence { shadowOf(splash).nextStartedActivity }.map { it.component?.className }.toSet()
        assertEquals(setOf(OpenWingActivity::class.java.name, MainWingActivity::class.java.name), started)
        assertEquals(true, splash.isFinishing)
    }
}
