package com.sytaren.flyv

import android.os.Looper
import androidx.lifecycle.ProcessLifecycleOwnerInitializer
import com.facebook.internal.FacebookInitProvider
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The host's part that a phone does before the app runs, and a main looper run in real time. */
object TestHost {
    fun createProviders() {
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer::class.java, "com.sytaren.flyv.lifecycle-process")
        Robolectric.setupContentProvider(FacebookInitProvider::class.java, "com.sytaren.flyv.FacebookInitProvider")
    }

    /** launchWhenResumed delays and background work run on real clocks, so the looper keeps pace. */
    fun run(millis: Long) {
        // Whole 50 ms steps only: 120 ms runs two steps (100 ms), and anything under 50 runs none.
        repeat((millis / 50).toInt()) {
            // Each step advances both looper time and wall time by 50 ms.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(50)
        }
    }
}
