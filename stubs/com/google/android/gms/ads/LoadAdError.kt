// Stand-in for AdMob's LoadAdError: an ad service stand-in, it serves no real ads.
package com.google.android.gms.ads

class LoadAdError(code: Int, message: String) : AdError(code, message)
