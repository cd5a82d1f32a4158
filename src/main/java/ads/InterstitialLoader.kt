/*
 * Loads an interstitial with the Google Mobile Ads SDK for the id that AdLoader chose, and routes
 * the outcome back into onLoadResult.
 */
package ads

import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.sytaren.flyv.WingApplication

class InterstitialLoader(
    owner: InterstitialManager,
    adContent: AdSlot<InterstitialAd>
) : AdLoader<InterstitialManager, InterstitialAd>(owner, adContent) {

    override fun requestAd(id: String) {
        // Runs first so that the slot is marked loading and the start time is reset before the
        // asynchronous load begins.
        super.requestAd(id)

        InterstitialAd.load(
            WingApplication.wingApplication, id, AdRequest.Builder().build(),
            object : InterstitialAdLoadCallback() {
                override fun onAdLoaded(result: InterstitialAd) {
                    // Passing a null error makes onLoadResult take its success branch.
                    onLoadResult(null, result)
                }

                override fun onAdFailedToLoad(result: LoadAdError) {
                    onLoadResult(result)
                }
            }
        )

    }
}
