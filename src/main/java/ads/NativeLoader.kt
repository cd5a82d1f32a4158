/*
 * Builds a native ad request for the id that AdLoader chose and reports success and failure back
 * into onLoadResult.
 */
package ads

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.NativeAd
import com.sytaren.flyv.WingApplication

/**
 * Keeps the manager as a NativeAdManager rather than the interface, so click handling can reach
 * its slot.
 */
class NativeLoader(
    private val manager: NativeAdManager,
    adContent: AdSlot<NativeAd>
) : AdLoader<NativeAdController, NativeAd>(manager, adContent) {

    override fun requestAd(id: String) {
        super.requestAd(id)

        // The forNativeAd handler takes the success path with a null error, and the listener
        // handles failures and clicks.
        com.google.android.gms.ads.AdLoader.Builder(WingApplication.wingApplication, id)
            .forNativeAd { onLoadResult(result = it) }
            .withAdListener(object : AdListener() {
                override fun onAdFailedToLoad(result: LoadAdError) {
                    onLoadResult(result)
                }

                // Reports completion and counts one group attempt on the counter that interstitial
                // onAdClicked also bumps.
                override fun onAdClicked() {
                    onComplete()
                    manager.adContent.countGroupAttempt()
                }
            }).build().loadAd(AdRequest.Builder().build())
    }
}
