// Stand-in for AdMob's FullScreenContentCallback: an ad service stand-in, it serves no real ads.
package com.google.android.gms.ads

open class FullScreenContentCallback {
    /** The ad was clicked (the stand-in never clicks by itself). */
    open fun onAdClicked() {}

    /** The ad was dismissed. */
    open fun onAdDismissedFullScreenContent() {}

    /** The ad failed to show. */
    open fun onAdFailedToShowFullScreenContent(error: AdError) {}

    /** The ad showed (its impression). */
    open fun onAdShowedFullScreenContent() {}
}
