// Stand-in for AdMob's banner AdView: an ad service stand-in, it serves no real ads. A fill shows
// a "Test ad" label; once shown in a window it reports a paid value of zero.
package com.google.android.gms.ads

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.widget.FrameLayout
import android.widget.TextView

class AdView(context: Context) : FrameLayout(context) {
    private var unitId = ""
    private var listener: AdListener? = null
    private var paidListener: OnPaidEventListener? = null
    private var unshown = false

    fun setAdUnitId(id: String) {
        unitId = id
    }

    fun setAdListener(listener: AdListener) {
        this.listener = listener
    }

    fun setOnPaidEventListener(listener: OnPaidEventListener) {
        paidListener = listener
    }

    /** Same fill rule as every stand-in request; reports to the listener's onAdLoaded or onAdFailedToLoad. */
    fun loadAd(request: AdRequest) {
        // Loads without an ad size, which the library requires to be set first.
        request.serve(unitId, {
            removeAllViews()
            addView(TextView(context).apply { text = "Test ad" })
            unshown = true
            if (isAttachedToWindow) onShown()
            listener?.onAdLoaded()
        }, { listener?.onAdFailedToLoad(it) })
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (unshown) onShown()
    }

    /** The impression of the loaded ad, once: it earns nothing. */
    private fun onShown() {
        unshown = false
        Handler(Looper.getMainLooper()).post { paidListener?.onPaidEvent(AdValue.ZERO) }
    }
}
