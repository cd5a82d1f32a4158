// Stand-in for AdMob's FullScreenContentCallback (called w3.l_2): an ad service stand-in, it
// serves no real ads.
package w3

open class l_2 {
    /** The ad was clicked (the stand-in never clicks by itself). */
    open fun a() {}

    /** The ad was dismissed. */
    open fun b() {}

    /** The ad failed to show. */
    open fun c(error: a_2) {}

    /** The ad showed (its impression). */
    open fun e() {}
}
