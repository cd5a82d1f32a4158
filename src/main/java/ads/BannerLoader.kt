package ads

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import com.sytaren.flyv.WingApplication

class BannerLoader(
    private val manager: BannerAdManager,
    adContent: AdSlot<AdView>
) : AdLoader<NativeAdController, AdView>(manager, adContent) {

    override fun requestAd(id: String) {
        super.requestAd(id)

        // Built on the application context, since no layout holds the banner yet.
        val view = AdView(WingApplication.wingApplication)
        view.setAdUnitId(id)
        view.setAdListener(object : AdListener() {
            override fun onAdLoaded() {
                // The loaded view itself is the result the slot keeps.
                onLoadResult(result = view)
            }

            override fun onAdFailedToLoad(result: LoadAdError) {
                onLoadResult(result)
            }

            // Same as NativeLoader: reports completion and counts one group attempt.
            override fun onAdClicked() {
                // A click ends the attempt and counts toward the slot's group cap.
                onComplete()
                manager.adContent.countGroupAttempt()
            }
        })
        view.loadAd(AdRequest.Builder().build())
    }
}
