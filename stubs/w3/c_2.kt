// Stand-in for AdMob's AdListener (called w3.c_2): an ad service stand-in, it serves no real ads.
package w3

open class c_2 {
    /** The load failed. */
    open fun g(result: m_2) {}

    /** The ad was clicked (the stand-in never clicks by itself). */
    open fun C0() {}

    /** A banner (com.google.android.gms.ads.AdView) loaded. */
    open fun onAdLoaded() {}
}
