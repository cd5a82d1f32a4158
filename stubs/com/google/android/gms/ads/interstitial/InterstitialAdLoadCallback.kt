// Stand-in for AdMob's InterstitialAdLoadCallback: an ad service stand-in, it serves no real ads.
package com.google.android.gms.ads.interstitial

import com.google.android.gms.ads.LoadAdError

abstract class InterstitialAdLoadCallback {
    /** The interstitial loaded. */
    open fun onAdLoaded(result: InterstitialAd) {}

    /** The load failed. */
    open fun onAdFailedToLoad(result: LoadAdError) {}
}
