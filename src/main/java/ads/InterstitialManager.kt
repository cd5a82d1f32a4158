/*
 * Shows the slot's loaded interstitial on an activity. Before calling show, it wires up revenue
 * reporting, click counting and completion reporting. After show it calls startAttempt, which
 * clears the stored ad and counts one attempt toward the daily limits, so another load is needed
 * before the next show.
 */
package ads

import android.app.Activity
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.interstitial.InterstitialAd

class InterstitialManager(val adContent: AdSlot<InterstitialAd>) {
    /**
     * Lazy so that the loader is built with this manager as its owner.
     */
    val loader: AdLoader<InterstitialManager, InterstitialAd> by lazy {
        InterstitialLoader(this, adContent)
    }

    fun showAd(activity: Activity) {
        // Nothing happens when no ad is loaded.
        adContent.content?.setOnPaidEventListener { result ->
            DateFormats.recordRevenue(result, adContent.adInfo)
        }
        adContent.content?.let {
            it.setFullScreenContentCallback(object : FullScreenContentCallback() {
                override fun onAdClicked() {
                    super.onAdClicked()
                    // Clicks feed the group counter that isOverLimit compares with groupLimit.
                    adContent.countGroupAttempt()
                }

                override fun onAdDismissedFullScreenContent() {
                    super.onAdDismissedFullScreenContent()
                    // Reports 100 to the last checkProgress caller on a dismissal and on a failure to
                    // show.
                    loader.onComplete()
                }

                override fun onAdFailedToShowFullScreenContent(error: AdError) {
                    super.onAdFailedToShowFullScreenContent(error)
                    loader.onComplete()
                }

                override fun onAdShowedFullScreenContent() {
                }
            })
            it.show(activity)
            adContent.startAttempt()
            loader.logDebug("=======")
        }
    }
}
