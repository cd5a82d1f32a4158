package ads

import com.sytaren.flyv.WingApplication

class InterstitialLoader(
    owner: InterstitialManager,
    adContent: AdSlot<f4.a_2>
) : AdLoader<InterstitialManager, f4.a_2>(owner, adContent) {

    override fun requestAd(id: String) {
        // super runs first so the slot is marked loading and timed before the asynchronous
        // request.
        super.requestAd(id)

        f4.a_2.a(
            WingApplication.wingApplication, id, w3.f_2.a_2().c(),
            object : f4.b_2() {
                override fun b(result: f4.a_2) {
                    // Both results go through onLoadResult, which drives the fallback to the next
                    // id.
                    onLoadResult(null, result)
                }

                override fun a(result: w3.m_2) {
                    onLoadResult(result)
                }
            }
        )

    }
}
