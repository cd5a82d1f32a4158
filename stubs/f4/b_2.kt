// Stand-in for AdMob's InterstitialAdLoadCallback (called f4.b_2): an ad service stand-in, it
// serves no real ads.
package f4

import w3.m_2

abstract class b_2 {
    /** The interstitial loaded. */
    open fun b(result: a_2) {}

    /** The load failed. */
    open fun a(result: m_2) {}
}
