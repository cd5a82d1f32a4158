// Stand-in for AdMob's AdLoader and AdLoader.Builder, the native ad loader: an ad service
// stand-in, it serves no real ads (each fill is a test ad).
package com.google.android.gms.ads

import android.content.Context
import com.google.android.gms.ads.nativead.NativeAd

class AdLoader private constructor(private val builder: Builder) {
    /** Loads one native ad for the request. */
    fun loadAd(request: AdRequest) {
        request.serve(builder.id, { builder.onLoaded?.onNativeAdLoaded(NativeAd()) }, {
            builder.listener?.onAdFailedToLoad(it)
        })
    }

    class Builder(context: Context, internal val id: String) {
        internal var onLoaded: NativeAd.OnNativeAdLoadedListener? = null
        internal var listener: AdListener? = null

        fun forNativeAd(listener: NativeAd.OnNativeAdLoadedListener): Builder = apply { onLoaded = listener }
        fun withAdListener(listener: AdListener): Builder = apply { this.listener = listener }
        fun build(): AdLoader = AdLoader(this)
    }
}
