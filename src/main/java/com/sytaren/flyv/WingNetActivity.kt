/*
 * Shows a spinning test animation while ads load, then shows a completion image and hands off to
 * an interstitial before opening NetOverActivity. onCreate starts two rings spinning in opposite
 * directions, sets the shared ready flag and calls waitWing. When the wait ends, the views fade
 * out and the circle's fade end action calls showResult. showResult clears the flag, reports an
 * event and asks the interstitial loader to show an ad.
 */
package com.sytaren.flyv

import android.animation.ObjectAnimator
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import ads.aBackInterstitial
import ads.aInterstitial
import ads.aNative
import app.report.EventReporter
import app.ui.wing.WingNetBinding
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class WingNetActivity : AppCompatActivity() {
    private val binding: WingNetBinding by lazy { WingNetBinding.inflate(layoutInflater) }
    // The rings spin until the screen is destroyed.
    private val ringAnimators = ArrayList<ObjectAnimator>()

    // Starts the ad loads, then waits in 2 s steps; a finished main load cuts the wait short.
    private fun waitWing(listener: ((Boolean) -> Unit)?) {
        lifecycleScope.launch {
            var count = 0
            aInterstitial.loader.load { count += 5 }
            aNative.loader.load {

            }
            if (WingApplication.isNotOrganic) {
                aBackInterstitial.loader.load {

                }
            }
            // Worked numbers: with no load callback, the check runs from 0 to 7 and the body
            // delays 8 times, about 16 s. If the callback has added 5 by the first check, the loop
            // delays only 3 times, about 6 s.
            do {
                delay(2000)
            } while (count++ < 7)
            // The listener always receives true, and the caller ignores the value.
            listener?.invoke(true)
        }
    }

    // Back is ignored while the test runs.
    override fun onBackPressed() {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.imageCircle.let {
            // A negative end angle turns the circle counterclockwise once every 800 ms, while the
            // background below turns clockwise at the same speed.
            ringAnimators += ObjectAnimator.ofFloat(it, "rotation", 0.0f, -360f).apply {
                repeatMode = ObjectAnimator.RESTART
                repeatCount = ObjectAnimator.INFINITE
                duration = 800
                start()
            }
        }
        binding.imageBg.let {
            ringAnimators += ObjectAnimator.ofFloat(it, "rotation", 0.0f, 360f).apply {
                repeatMode = ObjectAnimator.RESTART
                repeatCount = ObjectAnimator.INFINITE
                duration = 800
                start()
            }
        }
        // Stays true for getReady callers until showResult clears it just before the ad step.
        sReady = true
        waitWing {
            lifecycleScope.launchWhenCreated {
                binding.imageBg.animate().alpha(0.0f).start()
                binding.imageLogo.animate().alpha(0.0f).start()
                binding.imageContent.animate().alpha(0.0f).start()
                // Only the circle's fade carries the end action, so showResult runs once, after
                // that fade, and not once for each of the four views.
                binding.imageCircle.animate().alpha(0.0f).withEndAction {
                    showResult(binding, this@WingNetActivity)
                }.start()
            }
        }
    }

    override fun onDestroy() {
        // The repeat count is infinite, so the rings would keep driving this screen's views unless
        // they are cancelled here.
        ringAnimators.forEach { it.cancel() }
        super.onDestroy()
    }

    private fun showResult(binding: WingNetBinding, context: WingNetActivity) {
        binding.imageCircle.visibility = View.GONE
        binding.imageBg.visibility = View.GONE
        binding.imageLogo.setImageResource(R.drawable.wing_test_complete)
        binding.imageContent.setImageResource(R.drawable.wing_test_completed)
        binding.imageLogo.animate().alpha(1.0f).start()
        binding.imageContent.animate().alpha(1.0f).start()
        context.lifecycleScope.launchWhenCreated {
            delay(400)
            context.lifecycleScope.launchWhenCreated {
                EventReporter.sendStrEvent("wings_cpcp_show")
                sReady = false
                // checkProgress can return null, and then showAd is skipped. The completion lambda
                // given to showBackupAd opens NetOverActivity and finishes this screen.
                aInterstitial.loader.checkProgress {
                    OpenWingActivity.showBackupAd(it, context) {
                        context.startActivity(
                            Intent(
                                context,
                                NetOverActivity::class.java
                            )
                        )
                        context.finish()
                    }
                }?.showAd(context)
            }
        }
    }

    companion object {
        /**
         * This flag lives in the companion object, so every instance shares it.
         */
        private var sReady = false
        fun getReady(): Boolean {
            return sReady
        }

        fun setReady(ready: Boolean) {
            sReady = ready
        }
    }
}
