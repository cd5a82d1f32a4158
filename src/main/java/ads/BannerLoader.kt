package ads

import com.google.android.gms.ads.AdView
import com.sytaren.flyv.WingApplication

class BannerLoader(
    private val manager: BannerAdManager,
    adContent: AdSlot<AdView>
) : AdLoader<NativeAdController, AdView>(manager, adContent) {

    override fun requestAd(id: String) {
        super.requestAd(id)

        val view = AdView(WingApplication.wingApplication)
        view.setAdUnitId(id)
        view.setAdListener(object : w3.c_2() {
            override fun onAdLoaded() {
                onLoadResult(result = view)
            }

            override fun g(result: w3.m_2) {
                onLoadResult(result)
            }

            // Same as NativeLoader: reports completion and counts one group attempt.
            override fun C0() {
                onComplete()
                manager.adContent.countGroupAttempt()
            }
        })
        view.loadAd(w3.f_2.a_2().c())
    }
}
