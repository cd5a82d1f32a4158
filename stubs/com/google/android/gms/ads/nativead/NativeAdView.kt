// Stand-in for AdMob's NativeAdView (root of layouts add0/add1): an ad service stand-in, it serves
// no real ads.
package com.google.android.gms.ads.nativead

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

class NativeAdView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    var mediaView: MediaView? = null
    var iconView: View? = null
    var bodyView: View? = null
    var headlineView: View? = null
    var callToActionView: View? = null

    fun setNativeAd(ad: NativeAd) {
        // Fills none of the views.
        ad.onShown()
    }
}
