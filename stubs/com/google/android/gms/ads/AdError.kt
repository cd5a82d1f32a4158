// Stand-in for AdMob's AdError: an ad service stand-in, it serves no real ads.
package com.google.android.gms.ads

open class AdError(val code: Int, val message: String)
