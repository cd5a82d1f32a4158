/*
 * Launches the splash screen after setting up the lifecycle and Facebook providers, runs 6 s of
 * looper time, and checks that it started both a splash and the main screen and is finishing.
 */
package com.sytaren.flyv

import com.sytaren.flyv.wing.MainWingActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    @Test
    fun splashOpensTheMainScreen() {
        TestHost.createProviders()
        val splash = Robolectric.buildActivity(OpenWingActivity::class.java).setup().get()
        TestHost.run(6000)
        // Coming to the foreground opens a second splash; the first one goes on to the main screen.
        val started = generateSequence { shadowOf(splash).nextStartedActivity }.map { it.component?.className }.toSet()
        assertEquals(setOf(OpenWingActivity::class.java.name, MainWingActivity::class.java.name), started)
        assertTrue(splash.isFinishing)
    }
}
