// Stand-in for AdMob's AdLoader and AdLoader.Builder (called w3.e_2, w3.e_2.a_2), the native ad
// loader: an ad service stand-in, it serves no real ads (each fill is a test ad).
package w3

import android.content.Context
import com.google.android.gms.ads.nativead.NativeAd

class e_2 private constructor(private val builder: a_2) {
    /** Loads one native ad for the request. */
    fun a(request: f_2) {
        request.serve(builder.id, { builder.onLoaded?.a(NativeAd()) }, { builder.listener?.g(it) })
    }

    class a_2(context: Context, internal val id: String) {
        internal var onLoaded: NativeAd.OnNativeAdLoadedListener? = null
        internal var listener: c_2? = null

        fun c(listener: NativeAd.OnNativeAdLoadedListener): a_2 = apply { onLoaded = listener }
        fun e(listener: c_2): a_2 = apply { this.listener = listener }
        fun a(): e_2 = e_2(this)
    }
}
