// Stand-in for AdMob's AdRequest and AdRequest.Builder: an ad service stand-in, it serves no real
// ads.
package com.google.android.gms.ads

import android.os.Handler
import android.os.Looper

class AdRequest private constructor() {
    class Builder {
        fun build(): AdRequest = AdRequest()
    }

    /**
     * The stand-in's fill rule: a well-formed unit id fills after a short delay, any other id
     * fails with an invalid-request error (code 1). Both answers come on the main thread.
     */
    internal fun serve(unitId: String, fill: () -> Unit, fail: (LoadAdError) -> Unit) {
        val main = Handler(Looper.getMainLooper())
        if (UNIT_ID.matches(unitId)) {
            main.postDelayed(fill, FILL_DELAY_MS)
        } else {
            main.post { fail(LoadAdError(1, "Invalid request: the ad unit id \"$unitId\" is invalid")) }
        }
    }

    private companion object {
        val UNIT_ID = Regex("""ca-app-pub-\d+/\d+""")
        const val FILL_DELAY_MS = 300L
    }
}
