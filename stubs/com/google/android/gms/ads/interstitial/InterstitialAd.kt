// Stand-in for AdMob's InterstitialAd: an ad service stand-in, it serves no real ads. Showing
// reports the impression with a paid value of zero, then the dismissal; it never clicks by itself.
package com.google.android.gms.ads.interstitial

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.OnPaidEventListener

class InterstitialAd private constructor() {
    private var paidListener: OnPaidEventListener? = null
    private var callback: FullScreenContentCallback? = null

    fun setOnPaidEventListener(listener: OnPaidEventListener) {
        paidListener = listener
    }

    fun setFullScreenContentCallback(callback: FullScreenContentCallback) {
        this.callback = callback
    }

    /** Shows the ad: shown, paid zero, then dismissed, on the main thread. */
    fun show(activity: Activity) {
        // The activity is ignored; nothing is displayed, only the callbacks run.
        Handler(Looper.getMainLooper()).post {
            callback?.onAdShowedFullScreenContent()
            paidListener?.onPaidEvent(AdValue.ZERO)
            callback?.onAdDismissedFullScreenContent()
        }
    }

    companion object {
        fun load(context: Context, id: String, request: AdRequest, callback: InterstitialAdLoadCallback) {
            request.serve(id, { callback.onAdLoaded(InterstitialAd()) }, { callback.onAdFailedToLoad(it) })
        }
    }
}
