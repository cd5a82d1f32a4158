// Stand-in for AdMob's OnPaidEventListener: an ad service stand-in, it serves no real ads.
package com.google.android.gms.ads

fun interface OnPaidEventListener {
    fun onPaidEvent(value: AdValue)
}
