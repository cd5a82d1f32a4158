package ads

import android.app.Activity

class InterstitialManager(val adContent: AdSlot<f4.a_2>) {
    val loader: AdLoader<InterstitialManager, f4.a_2> by lazy {
        InterstitialLoader(this, adContent)
    }

    fun showAd(activity: Activity) {
        // Set before showing so paid events are recorded with the adInfo of the id that loaded.
        adContent.content?.d { result ->
            DateFormats.recordRevenue(result, adContent.adInfo)
        }
        adContent.content?.let {
            it.b(object : w3.l_2() {
                override fun a() {
                    super.a()
                    // Counts one group attempt for this slot.
                    adContent.countGroupAttempt()
                }

                override fun b() {
                    super.b()
                    // Reports 100 to the last checkProgress caller on both b() and c().
                    loader.onComplete()
                }

                override fun c(error: w3.a_2) {
                    super.c(error)
                    loader.onComplete()
                }

                override fun e() {
                }
            })
            it.e(activity)
            // Counts the show and clears content, so the next load fetches a new ad.
            adContent.startAttempt()
            loader.logDebug("=======")
        }
    }
}
