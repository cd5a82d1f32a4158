// Stand-in for AdMob's InterstitialAd (called f4.a_2): an ad service stand-in, it serves no real
// ads. Showing reports the impression with a paid value of zero, then the dismissal; it never
// clicks by itself.
package f4

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import com.google.android.gms.ads.OnPaidEventListener
import w3.f_2
import w3.h_2
import w3.l_2

class a_2 private constructor() {
    private var paidListener: OnPaidEventListener? = null
    private var callback: l_2? = null

    fun d(listener: OnPaidEventListener) {
        paidListener = listener
    }

    fun b(callback: l_2) {
        this.callback = callback
    }

    /** Shows the ad: shown, paid zero, then dismissed, on the main thread. */
    fun e(activity: Activity) {
        Handler(Looper.getMainLooper()).post {
            callback?.e()
            paidListener?.a(h_2.ZERO)
            callback?.b()
        }
    }

    companion object {
        fun a(context: Context, id: String, request: f_2, callback: b_2) {
            request.serve(id, { callback.b(a_2()) }, { callback.a(it) })
        }
    }
}
