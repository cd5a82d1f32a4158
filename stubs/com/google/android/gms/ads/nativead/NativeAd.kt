// Stand-in for AdMob's NativeAd: an ad service stand-in, it serves no real ads. Every ad is a test
// ad; bound to a NativeAdView it reports a paid value of zero.
package com.google.android.gms.ads.nativead

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.MediaContent
import com.google.android.gms.ads.OnPaidEventListener

class NativeAd internal constructor() {
    private var paidListener: OnPaidEventListener? = null

    /**
     * Fixed texts and plain gray images stand in for the served ad's assets.
     */
    val body: String = "A test ad from the ad service stand-in; it serves no real ads."

    val callToAction: String = "Test"

    val headline: String = "Test ad"

    val icon: Image? = object : Image() {
        override val drawable: Drawable = ColorDrawable(Color.GRAY)
    }

    val mediaContent: MediaContent? = object : MediaContent {
        override val mainImage: Drawable = ColorDrawable(Color.LTGRAY)
    }

    fun setOnPaidEventListener(listener: OnPaidEventListener) {
        paidListener = listener
    }

    /** Called by NativeAdView.setNativeAd: the impression, which earns nothing. */
    internal fun onShown() {
        Handler(Looper.getMainLooper()).post { paidListener?.onPaidEvent(AdValue.ZERO) }
    }

    abstract class Image {
        abstract val drawable: Drawable?
    }

    fun interface OnNativeAdLoadedListener {
        fun onNativeAdLoaded(ad: NativeAd)
    }
}
