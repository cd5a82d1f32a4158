// Stand-in for AdMob's AdListener: an ad service stand-in, it serves no real ads.
package com.google.android.gms.ads

open class AdListener {
    /** The load failed. */
    open fun onAdFailedToLoad(result: LoadAdError) {}

    /** The ad was clicked (the stand-in never clicks by itself). */
    open fun onAdClicked() {}

    /** A banner (com.google.android.gms.ads.AdView) loaded. */
    open fun onAdLoaded() {}
}
