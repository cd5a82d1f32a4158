// Stand-in for AdMob's NativeAd: an ad service stand-in, it serves no real ads. Every ad is a test
// ad; bound to a NativeAdView it reports a paid value of zero.
package com.google.android.gms.ads.nativead

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import com.google.android.gms.ads.MediaContent
import com.google.android.gms.ads.OnPaidEventListener
import w3.h_2

class NativeAd internal constructor() {
    private var paidListener: OnPaidEventListener? = null

    /** Body. */
    fun a(): String = "A test ad from the ad service stand-in; it serves no real ads."

    /** Call to action. */
    fun b(): String = "Test"

    /** Headline. */
    fun c(): String = "Test ad"

    /** Icon. */
    fun d(): Image? = object : Image() {
        override fun a(): Drawable = ColorDrawable(Color.GRAY)
    }

    /** Main media. */
    fun e(): MediaContent? = object : MediaContent {
        override val mainImage: Drawable = ColorDrawable(Color.LTGRAY)
    }

    /** Paid listener. */
    fun f(listener: OnPaidEventListener) {
        paidListener = listener
    }

    /** Called by NativeAdView.setNativeAd: the impression, which earns nothing. */
    internal fun onShown() {
        Handler(Looper.getMainLooper()).post { paidListener?.a(h_2.ZERO) }
    }

    abstract class Image {
        abstract fun a(): Drawable?
    }

    fun interface OnNativeAdLoadedListener {
        fun a(ad: NativeAd)
    }
}
