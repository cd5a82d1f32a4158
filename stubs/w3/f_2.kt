// Stand-in for AdMob's AdRequest and AdRequest.Builder (called w3.f_2, w3.f_2.a_2): an ad service
// stand-in, it serves no real ads.
package w3

import android.os.Handler
import android.os.Looper

class f_2 private constructor() {
    class a_2 {
        fun c(): f_2 = f_2()
    }

    /**
     * The stand-in's fill rule: a well-formed unit id fills after a short delay, any other id
     * fails with an invalid-request error (code 1). Both answers come on the main thread.
     */
    internal fun serve(unitId: String, fill: () -> Unit, fail: (m_2) -> Unit) {
        val main = Handler(Looper.getMainLooper())
        if (UNIT_ID.matches(unitId)) {
            main.postDelayed(fill, FILL_DELAY_MS)
        } else {
            main.post { fail(m_2(1, "Invalid request: the ad unit id \"$unitId\" is invalid")) }
        }
    }

    private companion object {
        val UNIT_ID = Regex("""ca-app-pub-\d+/\d+""")
        const val FILL_DELAY_MS = 300L
    }
}
