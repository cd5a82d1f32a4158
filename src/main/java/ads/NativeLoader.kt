package ads

import com.google.android.gms.ads.nativead.NativeAd
import com.sytaren.flyv.WingApplication
import w3.e_2

class NativeLoader(
    private val manager: NativeAdManager,
    adContent: AdSlot<NativeAd>
) : AdLoader<NativeAdController, NativeAd>(manager, adContent) {

    override fun requestAd(id: String) {
        super.requestAd(id)

        // The request goes out only at the final call, after both listeners are attached.
        e_2.a_2(WingApplication.wingApplication, id)
            .c { onLoadResult(result = it) }
            .e(object : w3.c_2() {
                override fun g(result: w3.m_2) {
                    onLoadResult(result)
                }

                // Reports completion and counts one group attempt on the counter that interstitial
                // a() also bumps.
                override fun C0() {
                    onComplete()
                    manager.adContent.countGroupAttempt()
                }
            }).a().a(w3.f_2.a_2().c())
    }
}
